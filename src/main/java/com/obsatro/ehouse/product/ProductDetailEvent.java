/*
 * Carries one interaction from the product detail screens to whoever listens for it. Each event
 * has a type string taken from the constants below and a payload that depends on that type. A spec
 * position and buy number come in through the three-argument constructor, and a free-form data
 * string comes in through the two-argument one. The flash-sale fields are filled through setters.
 * Receivers tell the cases apart with the is methods, each of which compares eventType with one
 * constant.
 */
package com.obsatro.ehouse.product;

import android.text.TextUtils;

/**
 * Desc：产品详情交互事件
 *
 */
public class ProductDetailEvent {
    /**
     * Set by both constructors and read by every is method; there is no setter, so the type is
     * fixed once the event is built.
     */
    private String eventType;
    /**事件类型：详情内更改产品数量*/
    public static final String TYPE_OPERATE_PRODUCT_IN_DETAIL = "type_operate_product_in_detail";
    /**事件类型：关闭详情界面*/
    public static final String TYPE_DISMISS_FRAGMENT_IN_DETAIL = "type_dismiss_fragment_in_detail";
    /** 事件类型：  WEB 详情内更改产品数量*/
    public static final String TYPE_OPERATE_PRODUCT_IN_WEB_DETAIL = "type_operate_product_in_web_detail";
    /** 事件类型：  WEB 关闭详情界面*/
    public static final String TYPE_DISMISS_FRAGMENT_IN_WEB_DETAIL = "type_dismiss_fragment_in_web_detail";
    /** 事件类型：  刷新疯狂抢购的【提醒我】状态*/
    public static final String TYPE_REFRESH_CRAZY_BUY_REMIND = "type_refresh_crazy_buy_remind";
    /** 事件类型：  刷新疯狂抢购的【可否购买】状态*/
    public static final String TYPE_REFRESH_CRAZY_BUY_PRODUCT_CAN_BUY_STATUS = "type_refresh_crazy_buy_product_can_buy_status";
    /** 事件类型：  预点餐刷新购物车*/
    public static final String TYPE_FOOD_TROLLEY_REFRESH = "type_food_trolley_refresh";
    /**
     * specPosition and buyNumber are filled only by the three-argument constructor; an event built
     * with the data constructor keeps both at 0.
     */
    private int specPosition;
    private int buyNumber;
    public String eventData;
    /** 疯狂抢购商品可否购买状态 */
    private int productCanBuyStatu;
    /** 疯狂抢购【提醒我】状态 */
    private String remindFlag;
    /** 提醒剩余时间分钟数 */
    private String remindMinute;

    /**
     * The argument order is data first, type second, which is the reverse of the other
     * constructor's type-first order.
     */
    public ProductDetailEvent(String eventData, String eventType) {
        this.eventData = eventData;
        this.eventType = eventType;
    }

    public ProductDetailEvent(String eventType, int specPosition, int buyNumber) {
        this.specPosition = specPosition;
        this.buyNumber = buyNumber;
        this.eventType = eventType;
    }

    public int getSpecPosition() {
        return specPosition;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    /**
     * A payload of "0" is replaced by an empty string and written back to the field, so this call
     * and every later call return "".
     */
    public String getEventData() {
        if (eventData.equals("0"))
            eventData = "";
        return eventData;
    }

    /** 疯狂抢购商品可否购买状态 */
    public int getProductCanBuyStatu() {
        return productCanBuyStatu;
    }

    /** 疯狂抢购商品可否购买状态 */
    public void setProductCanBuyStatu(int productCanBuyStatu) {
        this.productCanBuyStatu = productCanBuyStatu;
    }

    /** 疯狂抢购【提醒我】状态 */
    public String getRemindFlag() {
        return remindFlag;
    }

    /** 疯狂抢购【提醒我】状态 */
    public void setRemindFlag(String remindFlag) {
        this.remindFlag = remindFlag;
    }

    /** 提醒剩余时间分钟数 */
    public void setRemindMinute(String remindMinute) {
        this.remindMinute = remindMinute;
    }

    /** 提醒剩余时间分钟数 */
    public String getRemindMinute() {
        // Returns "" when the minutes string is null or empty, so callers can append it without a
        // null check.
        return TextUtils.isEmpty(remindMinute)?"":remindMinute;
    }

    public boolean isTrolleyRefresh(){
        return eventType.equals(TYPE_FOOD_TROLLEY_REFRESH);
    }

    public boolean isOperateProductInDetailEvent() {
        return eventType.equals(TYPE_OPERATE_PRODUCT_IN_DETAIL);
    }

    public boolean isDismissFragmentInDetailEvent() {
        return eventType.equals(TYPE_DISMISS_FRAGMENT_IN_DETAIL);
    }

    public boolean isOperateProductInWebDetailEvent() {
        return eventType.equals(TYPE_OPERATE_PRODUCT_IN_WEB_DETAIL);
    }

    public boolean isDismissFragmentInWebDetailEvent() {
        return eventType.equals(TYPE_DISMISS_FRAGMENT_IN_WEB_DETAIL);
    }

    public boolean isRefreshRemindFlag() {
        return eventType.equals(TYPE_REFRESH_CRAZY_BUY_REMIND);
    }

    public boolean isRefreshCrazyBuyProductCanBuyStatus() {
        return eventType.equals(TYPE_REFRESH_CRAZY_BUY_PRODUCT_CAN_BUY_STATUS);
    }
}
