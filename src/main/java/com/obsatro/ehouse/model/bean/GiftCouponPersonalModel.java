/*
 * Groups personal gift coupons into three lists that have getters only. Nothing here creates the
 * lists, so any of them may be null when it was not filled.
 */
package com.obsatro.ehouse.model.bean;

import java.util.List;

public class GiftCouponPersonalModel {

    private List<GiftCouponPersonalBaseModel> type1;
    private List<GiftCouponPersonalBaseModel> type2;
    private List<GiftCouponPersonalBaseModel> type3;

    public List<GiftCouponPersonalBaseModel> getType1() {
        return type1;
    }

    public List<GiftCouponPersonalBaseModel> getType2() {
        return type2;
    }

    public List<GiftCouponPersonalBaseModel> getType3() {
        return type3;
    }
}
