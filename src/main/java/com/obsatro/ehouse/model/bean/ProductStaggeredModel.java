/*
 * One item of a staggered product grid, or a list-footer row when dataType is 1. An item holds
 * product data, its merchant and the merchant's delivery times. It is neither Parcelable nor
 * Serializable.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 作用：商品瀑布流列表项
 */

public class ProductStaggeredModel {
    private String id;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品图片地址
     */
    private String productImgPath;
    /**
     * 价格
     */
    private String price;
    /**
     * 销量
     */
    private String sales;
    /**
     * 商户id
     */
    private String companyId;
    /**
     * 商户名称
     */
    private String enterpriseName;
    /**
     * 商户图片
     */
    private String enterImgPath;
    /**
     * 商户配送时间
     */
    private List<DeliveryModel> deliveryList;
    /**
     * 0：商品
     * 1：列表底部
     */
    private int dataType;

    /**
     * Sets only the row kind. All other fields stay null.
     */
    public ProductStaggeredModel(int dataType) {
        this.dataType = dataType;
    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImgPath() {
        return productImgPath;
    }

    /**
     * A null or empty price comes back as "0". Any other text is returned unchanged and is not
     * parsed.
     */
    public String getPrice() {
        return TextUtils.isEmpty(price) ? "0" : price;
    }

    /**
     * Uses the same fallback as getPrice: a null or empty value gives "0".
     */
    public String getSales() {
        return TextUtils.isEmpty(sales) ? "0" : sales;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterImgPath() {
        return enterImgPath;
    }

    public List<DeliveryModel> getDeliveryList() {
        return deliveryList;
    }

    public int getDataType() {
        return dataType;
    }
}
