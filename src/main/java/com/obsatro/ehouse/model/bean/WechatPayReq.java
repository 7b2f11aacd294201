/*
 * Holds the WeChat Pay request fields returned by the server: app id, partner id, prepay id,
 * nonce, timestamp and signature. All are strings and read-only in this class.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：微信支付请求参数（服务端统一下单后返回）
 */

public class WechatPayReq {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order. A null field shows as 'null'.
        return "WechatPayReq{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
