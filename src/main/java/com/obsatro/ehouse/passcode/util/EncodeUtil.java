package com.obsatro.ehouse.passcode.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 通行二维码内容编码
 */
public class EncodeUtil {
    /** 字段分隔符 */
    private static final String SEPARATOR = "|";

    /**
     * 把通行码信息编码成二维码的内容：Base64("userId|passcode|type|appVersion")
     *
     * @param userId     用户id
     * @param passcode   通行码
     * @param type       二维码类型
     * @param appVersion 应用版本
     */
    public static String encodeKey(String userId, String passcode, String type, String appVersion) {
        String key = userId + SEPARATOR + passcode + SEPARATOR + type + SEPARATOR + appVersion;
        return Base64.encodeToString(key.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
