// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
// The chart's drawing area (inside the axis labels and the legend), in pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }

    public void setContentRect(RectF contentRect) {
        mContentRect.set(contentRect);
    }
}
