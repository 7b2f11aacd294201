/*
 * Describes which product page a notification should open, with read-only accessors and checks
 * that classify the page code.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

/**
 * @ Desc 通知产品详情页面h5定制对象
 */
public class PushProductHtmlModel {
    private String messageId;   // 消息id
    private String actId;       // 活动ID
    private String productId;   // 产品id
    private String pageCode;    // 产品详情页编码

    private String actType;
    public String getActType() {
        return actType;
    }

    public String getActId() {
        return actId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isPushNormalProduct(){
        // Each of the three checks is false for a null or empty pageCode, and otherwise true only
        // for its one exact code, so at most one of them can be true.
        return TextUtils.isEmpty(pageCode) ? false : pageCode.equals("DET004");
    }

    public boolean isPushCrazyBuyProduct(){
        return TextUtils.isEmpty(pageCode) ? false : pageCode.equals("DET005");
    }

    public boolean isPushGroupOnProduct(){
        return TextUtils.isEmpty(pageCode) ? false : pageCode.equals("DET006");
    }
}
