/*
 * One line of a payment breakdown: an item name and its amount in yuan, kept as a string. It is
 * Serializable.
 */
package com.obsatro.ehouse.model.bean;

import java.io.Serializable;

/**
 * 作用：支付项明细
 */

public class OrderPayItemDetailModel implements Serializable {
    /**
     * 支付项名称
     */
    private String itemName;
    /**
     * 金额（元）
     */
    private String price;

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }
}
