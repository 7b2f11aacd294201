/*
 * Groups a user's coupons into three lists, type1 to type3, each holding
 * ProductCouponPersonalBaseModel items. The getters return the lists as stored, so any of them may
 * be null.
 */
package com.obsatro.ehouse.model.bean;

import java.util.List;

public class ProductCouponPersonalModel {
    private List<ProductCouponPersonalBaseModel> type1;
    private List<ProductCouponPersonalBaseModel> type2;
    private List<ProductCouponPersonalBaseModel> type3;

    public List<ProductCouponPersonalBaseModel> getType1() {
        return type1;
    }

    public List<ProductCouponPersonalBaseModel> getType2() {
        return type2;
    }

    public List<ProductCouponPersonalBaseModel> getType3() {
        return type3;
    }

}
