/*
 * One point on a line chart: type, value and year are strings, and the month is an int used for
 * ordering.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：物业登记折线图
 */

public class PropertyLineChartDataBean implements Comparable<PropertyLineChartDataBean> {
    /**
     * 设备类型
     */
    private String curveType;
    /**
     * 设备数量
     */
    private String curveValue;
    /**
     * 数据年份
     */
    private String curveYear;
    private int curveMonth;

    public String getCurveType() {
        return curveType;
    }

    public String getCurveValue() {
        return curveValue;
    }

    public String getCurveYear() {
        return curveYear;
    }

    public int getCurveMonth() {
        return curveMonth;
    }

    /**
     * Sorts by month only, in ascending order: month 3 against month 11 gives -8, so month 3 sorts
     * first. The year is ignored, so equal months from different years compare as 0.
     */
    @Override
    public int compareTo(PropertyLineChartDataBean another) {
        return this.getCurveMonth() - another.getCurveMonth();
    }
}
