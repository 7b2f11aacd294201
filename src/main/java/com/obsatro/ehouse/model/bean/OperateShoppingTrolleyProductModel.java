/*
 * Request body for changing the quantity of one cart entry. It carries the entry id and the new
 * count, both as strings.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：修改购物车商品数量的请求参数（以json提交）
 */

public class OperateShoppingTrolleyProductModel {
    /**
     * 购物车记录id
     */
    private String id;
    /**
     * 修改后的商品数量
     */
    private String productNum;

    public OperateShoppingTrolleyProductModel(String id, String productNum) {
        this.id = id;
        this.productNum = productNum;
    }
}
