/*
 * Static helper that keeps a click count starting at zero and a trigger count of five, with entry
 * points that take a Context.
 */
package com.obsatro.ehouse.util;

import android.content.Context;

public class ChangeConfigUtil {
    private static final String TAG = "ChangeConfigUtil";
    private static int clickCount = 0;
    private static final int TRIGGER_COUNT = 5;

    public static void changeConfig(Context context){
    }

    private static void showChangeConfigDailog(Context context, boolean cancelable) {

    }

}
