/*
 * Thin static wrappers that pass a tag and message straight to Android's Log at debug, info and
 * error level.
 */
package com.obsatro.ehouse.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
