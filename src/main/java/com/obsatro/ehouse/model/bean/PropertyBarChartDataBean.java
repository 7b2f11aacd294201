/*
 * One bar of the registration chart, pairing a facility type with its current count and its
 * historic high. Both counts are ints that stay 0 when no value is assigned.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：物业登记柱状图
 */

public class PropertyBarChartDataBean {
    /**
     * 设备类型
     */
    private String facilitiesType;
    /**
     * 历史数据最高数量
     */
    private int historicHigh;
    /**
     * 当前登记数量
     */
    private int currentValue;


    public String getFacilitiesType() {
        return facilitiesType;
    }

    public int getHistoricHigh() {
        return historicHigh;
    }

    public int getCurrentValue() {
        return currentValue;
    }

}
