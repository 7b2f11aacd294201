/*
 * Gives every server base address from one system property. The data center, CRM, upload and login
 * hosts all resolve to the same base, and only the H5 root differs by its html/ suffix. The Alipay
 * values come from their own system properties, each with a fallback.
 */
package com.obsatro.ehouse.model.http;

/**
 * 服务器地址配置：所有地址来自设置 ehouse.server.url（系统属性），默认指向本机
 */
public class EHouseApiAdapter {

    private static final String KEY_SERVER_URL = "ehouse.server.url";
    private static final String DEFAULT_SERVER_URL = "http://localhost:8080/";

    private static String getServerUrl() {
        String url = System.getProperty(KEY_SERVER_URL, DEFAULT_SERVER_URL);
        // A missing trailing slash is appended so callers can join paths directly onto the result.
        return url.endsWith("/") ? url : url + "/";
    }

    /** 数据中心 */
    public static String getDbCenterHost() {
        return getServerUrl();
    }

    /** 数据中心（登录、刷新token） */
    public static String getHttpsDbCenterHost() {
        return getServerUrl();
    }

    /** CRM */
    public static String getCrmHost() {
        return getServerUrl();
    }

    /** 图片上传 */
    public static String getImageUpload() {
        return getServerUrl();
    }

    /** H5页面根目录 */
    public static String getHtmlRoot() {
        return getServerUrl() + "html/";
    }

    public static String getAlipayPartner() {
        return System.getProperty("ehouse.alipay.partner", "");
    }

    public static String getAlipaySeller() {
        return System.getProperty("ehouse.alipay.seller", "");
    }

    public static String getAlipayRsaPrivate() {
        return System.getProperty("ehouse.alipay.rsaPrivate", "");
    }
}
