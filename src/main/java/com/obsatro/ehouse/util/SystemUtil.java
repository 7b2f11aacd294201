/*
 * Static helpers for click throttling, network and phone-number checks, screen metrics, vibration,
 * clipboard, view snapshots and list chunking. Only isFastDoubleClick keeps state: one static
 * timestamp shared by every caller in the process, so a tap on one screen can suppress a tap on
 * another within the window. isNetworkConnected reads the application instance instead of a passed
 * Context.
 */
package com.obsatro.ehouse.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.view.View;

import com.obsatro.ehouse.app.EHouseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 系统相关工具类
 */
public class SystemUtil {
    /** 两次点击的最小间隔 */
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /** 开门震动时长 */
    private static final long VIBRATE_TIME = 500;
    private static long lastClickTime;

    /**
     * 是否快速重复点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Zero means no click has been recorded yet, and a gap that is not positive is not treated
        // as fast. Suppressed clicks leave the stored time unchanged. For example, clicks at 1000
        // and 1300 ms give a gap of 300, which is under 500, so the second returns true. A third
        // click at 1600 then gives a gap of 600 and passes.
        if (lastClickTime != 0 && 0 < timeD && timeD < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) EHouseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * 手机号码校验：11位大陆手机号
     */
    public static boolean isMobileNO(String mobiles) {
        // Accepts exactly eleven digits, where the first is 1 and the second is 3 to 9; null
        // returns false.
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the height then
        // stays 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕密度
     */
    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 震动
     */
    public static void callVibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATE_TIME);
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * 截取 View 的图像
     */
    public static Bitmap getBitmapByView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first gives transparent parts of the view a white background in the
        // bitmap.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 按每组 size 个拆分列表
     */
    public static <T> List<List<T>> subList(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (int i = 0; i < list.size(); i += size) {
            // Each chunk is copied because subList returns a view backed by the original list. For
            // example, 5 items with size 2 give the ranges [0,2), [2,4) and [4,5).
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }
}
