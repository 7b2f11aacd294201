package com.obsatro.ehouse.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类
 */
public class ToastUtil {

    /**
     * 显示短时间toast
     *
     * @param context
     * @param toastStr
     */
    public static void shortShow(Context context, String toastStr) {
        // makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show();
    }
}
