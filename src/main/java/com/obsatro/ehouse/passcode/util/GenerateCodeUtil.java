/*
 * Static timer that replaces an eight-digit random code every minute and reports it to one
 * listener. init must come first to bind a Handler to the main looper. updatePassCode stores the
 * listener and starts the cycle, updateForce restarts it, and destroy stops it and clears all
 * state. Each run of the task schedules the next one, so at most one run is pending at a time.
 */
package com.obsatro.ehouse.passcode.util;

import android.content.Context;
import android.os.Handler;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * 通行码生成：每分钟生成一个新的8位数字通行码，在主线程交给监听者
 */
public class GenerateCodeUtil {
    /** 通行码的更新间隔 */
    private static final long UPDATE_INTERVAL = 60 * 1000;
    /** 通行码位数的上限：8位数字 */
    private static final int CODE_BOUND = 100000000;

    /**
     * SecureRandom keeps each new code from being predictable from earlier ones.
     */
    private static final SecureRandom sRandom = new SecureRandom();
    private static Handler sHandler;
    private static PassCodeChangedListener sListener;
    /**
     * The last code generated, kept only so that the next one can differ from it.
     */
    private static String sPassCode;

    private static final Runnable sUpdateTask = new Runnable() {
        @Override
        public void run() {
            sPassCode = nextPassCode();
            if (sListener != null) {
                sListener.onPassCodeChanged(sPassCode);
            }
            // Rescheduling from inside the task keeps the cycle going; removeCallbacks elsewhere
            // is what breaks the chain.
            sHandler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    /**
     * 初始化，在主线程中更新通行码
     */
    public static void init(Context context) {
        if (sHandler != null) {
            // Calling init again removes the pending task from the old handler, so the cycle stays
            // stopped until updatePassCode or updateForce runs.
            sHandler.removeCallbacks(sUpdateTask);
        }
        sHandler = new Handler(context.getMainLooper());
    }

    /**
     * 开始定时更新通行码，立即生成一个新的通行码
     *
     * @param listener 通行码变化的监听
     */
    public static void updatePassCode(PassCodeChangedListener listener) {
        sListener = listener;
        updateForce();
    }

    /**
     * 立即生成新的通行码，并重新开始计时
     */
    public static void updateForce() {
        // Does nothing before init, after destroy, or while no listener is set.
        if (sHandler == null || sListener == null) {
            return;
        }
        sHandler.removeCallbacks(sUpdateTask);
        // Uses post rather than a direct call, so the new code is produced on the main thread on
        // its next loop turn and the minute restarts from then.
        sHandler.post(sUpdateTask);
    }

    /**
     * 停止更新通行码
     */
    public static void destroy() {
        if (sHandler != null) {
            sHandler.removeCallbacks(sUpdateTask);
            sHandler = null;
        }
        sListener = null;
        // Clearing the last code means the first code after a restart may repeat the old one.
        sPassCode = null;
    }

    /**
     * 生成与上一个不同的8位数字通行码
     */
    private static String nextPassCode() {
        String passCode;
        // Loops again only when the new value equals the previous code, a 1 in 100000000 chance
        // per draw.
        do {
            // nextInt returns 0 to 99999999 and %08d pads with zeros, so 42 becomes 00000042.
            passCode = String.format(Locale.US, "%08d", sRandom.nextInt(CODE_BOUND));
        } while (passCode.equals(sPassCode));
        return passCode;
    }

    public interface PassCodeChangedListener {
        /**
         * 通行码发生改变
         *
         * @param passcode 通行码
         */
        void onPassCodeChanged(String passcode);
    }
}
