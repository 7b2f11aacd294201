/*
 * Serializable record of one personal gift coupon: identifiers, product name, image and time
 * strings, a receive flag, a mutable useStatus and a dataType fixed at construction. getDataType
 * maps a dataType of 0 to CouponBaseModel.TYPE_GIFT_COUPON, so such records report the gift type
 * by default. The explicit serialVersionUID keeps Java serialization of stored instances matching
 * as long as it is left unchanged.
 */
package com.obsatro.ehouse.model.bean;

import java.io.Serializable;

public class GiftCouponPersonalBaseModel implements Serializable{
    /**
     "id": "0064a923e1bf4e289c87b9c97560616a",
     "receiveId": "8adfea2f5cdf5484015cf804cbe121ng",
     "productName": "雅展RM奶酪",
     "imgUrl": "",
     "productId": "1",
     "beginTime": "20160813",
     "endTime": "20161013",
     "isReceive": "0"
     */

    private static final long serialVersionUID = 8905176402796057415L;
    private String id;
    private String receiveId;
    private String productName;
    private String imgUrl;
    private String productId;
    private String beginTime;
    private String endTime;
    private String isReceive;
    /**
     * This is the only field with a setter, and the setter accepts any int.
     */
    private int useStatus;
    private int dataType;

    /**
     * This is the only constructor; every other field starts null until filled elsewhere.
     */
    public GiftCouponPersonalBaseModel(int dataType){
        this.dataType = dataType;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public String getProductId() {
        return productId;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    /**
     * For example, new GiftCouponPersonalBaseModel(0).getDataType() returns 5, while a value of 6
     * is returned unchanged as 6.
     */
    public int getDataType() {
        return dataType == 0 ? CouponBaseModel.TYPE_GIFT_COUPON
                : dataType;
    }

}
