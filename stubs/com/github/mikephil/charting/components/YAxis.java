// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
