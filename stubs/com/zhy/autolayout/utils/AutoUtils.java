// Stand-in for AutoLayout by zhy (not served by any registry here): only the members eHouse calls.
// The layouts here are written in dp/sp, so there is nothing to scale: autoSize leaves the view as it is.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    private AutoUtils() {
    }

    /**
     * Empty in this stub, unlike AutoLayout, which rescales the view's sizes.
     */
    public static void autoSize(View view) {
    }
}
