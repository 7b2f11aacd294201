/*
 * Turns one shopping-cart item into a line item for the order-creation body. Numeric price and
 * quantity become strings, and the message-board id is attached only when one is given.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

public class OrderCouponSubProductModel {
    /**
     * shoppingCartId : 购物车Id
     * productId : 子产品id(父产品是商品类型才有)
     * productName : 子产品名称，父产品为服务类型则直接为服务名称
     * num : 数量
     * price : 单价
     * msgId : 留言板Id
     * specId : 规格id
     * specName : 规格名称
     * specCode : 规格编码
     * actId : 活动Id
     * actType : 活动类型
     */

    private String shoppingCartId;
    private String productId;
    private String productName;
    private String num;
    private String msgId;
    private String price;
    private String specId;
    private String specName;
    private String specCode;
    private String actId;
    private String actType;

    public OrderCouponSubProductModel(ShoppingCartProductModel model, String msg_id) {
        this.productId = model.getProductId();
        this.productName = model.getProductName();

        // Concatenation gives the default string form. For example, quantity 2 becomes "2", and
        // the price uses its own toString.
        this.price = model.getPrice() + "";
        this.num = model.getProductNum() + "";
        this.shoppingCartId = model.getId();
        this.specId = model.getSpecId();
        this.specCode = model.getSpecCode();
        this.specName = model.getSpecName();

        this.actId = model.getActId();
        this.actType = model.getActType();

        // An empty or null msg_id leaves msgId null rather than "".
        if (!TextUtils.isEmpty(msg_id)) this.msgId = msg_id;
    }

    public String getProductName() {
        return productName;
    }
}
