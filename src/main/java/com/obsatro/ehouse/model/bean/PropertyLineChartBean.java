/*
 * Holds the line chart data for property registration: two series, chart1 and chart2, that share
 * the same point type, plus label and personal lists. All are read-only and may be null.
 */
package com.obsatro.ehouse.model.bean;

import java.util.List;

/**
 * 作用：物业登记折线图
 */

public class PropertyLineChartBean {
    private List<PropertyLineChartDataBean> chart1;
    private List<PropertyLineChartDataBean> chart2;
    private List<PropertyLabelBean> label;
    private List<PropertyPersonalBean> personal;

    public List<PropertyLineChartDataBean> getChart1() {
        return chart1;
    }

    public List<PropertyLineChartDataBean> getChart2() {
        return chart2;
    }

    public List<PropertyLabelBean> getLabel() {
        return label;
    }

    public List<PropertyPersonalBean> getPersonal() {
        return personal;
    }
}
