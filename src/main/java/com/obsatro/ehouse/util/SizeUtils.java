package com.obsatro.ehouse.util;

import android.content.res.Resources;

/**
 * 尺寸转换工具类
 */
public class SizeUtils {

    /**
     * dp 转 px
     *
     * @param dpValue dp 值
     * @return px 值
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
