// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    /**
     * 图上数据点 entry（第 dataSetIndex 组数据）旁显示的文字
     */
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
