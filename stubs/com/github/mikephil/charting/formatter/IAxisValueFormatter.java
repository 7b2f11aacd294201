// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    /**
     * 轴上 value 处的标签文字
     */
    String getFormattedValue(float value, AxisBase axis);
}
