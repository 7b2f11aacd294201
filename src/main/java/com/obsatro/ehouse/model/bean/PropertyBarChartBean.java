/*
 * Holds the bar chart data for property registration: the chart1 data points, a list of labels and
 * a list of personal entries. All are read-only and may be null.
 */
package com.obsatro.ehouse.model.bean;

import java.util.List;

/**
 * 作用：物业登记柱状图
 */

public class PropertyBarChartBean {
    private List<PropertyBarChartDataBean> chart1;
    private List<PropertyLabelBean> label;
    private List<PropertyPersonalBean> personal;

    public List<PropertyBarChartDataBean> getChart1() {
        return chart1;
    }

    public List<PropertyLabelBean> getLabel() {
        return label;
    }

    public List<PropertyPersonalBean> getPersonal() {
        return personal;
    }

}
