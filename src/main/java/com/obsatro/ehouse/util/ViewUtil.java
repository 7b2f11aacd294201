/*
 * Static shortcuts that make a view visible, invisible (still taking layout space) or gone (taking
 * none), and test whether it is visible.
 */
package com.obsatro.ehouse.util;

import android.view.View;

/**
 * View 显示/隐藏工具类
 */
public class ViewUtil {

    public static void visiable(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static boolean isVisiable(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
