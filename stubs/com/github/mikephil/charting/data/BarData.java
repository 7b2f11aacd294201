// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
// The data of a bar chart: its data sets, the bar width (in x units) and the formatter of the
// values written beside the bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarData {

    private final List<BarDataSet> mDataSets = new ArrayList<>();
    private float mBarWidth = 0.85f;
    private IValueFormatter mValueFormatter;

    public void addDataSet(BarDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public List<BarDataSet> getDataSets() {
        return mDataSets;
    }

    /**
     * 每根柱子的宽度（x 轴单位）
     */
    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
