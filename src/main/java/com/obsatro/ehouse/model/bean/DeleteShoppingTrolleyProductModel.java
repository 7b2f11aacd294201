/*
 * Request body for removing one cart entry. It carries the entry id and quantity, and the
 * constructor always sets isDelete to "1".
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：删除购物车商品的请求参数（以json提交）
 */

public class DeleteShoppingTrolleyProductModel {
    /**
     * 购物车记录id
     */
    private String id;
    /**
     * 商品数量
     */
    private String productNum;
    /**
     * 是否删除 1：删除
     */
    private String isDelete;

    public DeleteShoppingTrolleyProductModel(String id, String productNum) {
        this.id = id;
        this.productNum = productNum;
        this.isDelete = "1";
    }
}
