/*
 * Static string helpers: a mainland mobile-number check, rounded price text, a notice-degree label
 * and the scheme-plus-host prefix of a URL.
 */
package com.obsatro.ehouse.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 手机号码校验：11位大陆手机号
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * 格式化价格，保留 scale 位小数（四舍五入）
     *
     * @param price 价格
     * @param scale 小数位数
     */
    public static String formatPrice(String price, int scale) {
        // Null or empty input formats as zero and spaces are trimmed; other non-numeric text makes
        // BigDecimal throw NumberFormatException.
        BigDecimal decimal = TextUtils.isEmpty(price) ? BigDecimal.ZERO : new BigDecimal(price.trim());
        // "2.345" with scale 2 gives "2.35" and "5" gives "5.00"; toPlainString avoids exponent
        // notation.
        return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 公告重要程度文字
     *
     * @param degree "1" 为重要
     */
    public static String getDegreeStr(String degree) {
        return "1".equals(degree) ? "重要" : "普通";
    }

    /**
     * 取 url 的主机部分（含协议，以 / 结尾），如 http://host:port/
     */
    public static String getHostName(String urlString) {
        String head = "";
        int index = urlString.indexOf("://");
        if (index != -1) {
            head = urlString.substring(0, index + 3);
            urlString = urlString.substring(index + 3);
        }
        index = urlString.indexOf("/");
        if (index != -1) {
            urlString = urlString.substring(0, index + 1);
        } else {
            urlString = urlString + "/";
        }
        return head + urlString;
    }
}
