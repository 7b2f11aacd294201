/*
 * Represents one coupon owned by a user. The coupon definition sits in courtesyCardBean, alongside
 * ownership, usage and audit strings. Apart from dataType, which the only constructor sets, and
 * useStatus, which has a setter, the fields are read-only here.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ProductCouponPersonalBaseModel implements Serializable {
    private String id;
    private CouponBaseModel courtesyCardBean;
    private String courtesyCardCode;
    private String userId;
    private String subId;
    private String isUse;
    private String status;
    private String timeStamp;
    private String createBy;
    private String createTime;
    private int dataType;//当前条目的优惠券类型
    private int useStatus;
    public ProductCouponPersonalBaseModel(int dataType) {
        this.dataType = dataType;
    }

    public String getId() {
        return id;
    }

    public CouponBaseModel getCourtesyCardBean() {
        return courtesyCardBean;
    }

    /**
     * Returns "" rather than null when no code is present.
     */
    public String getCourtesyCardCode() {
        return TextUtils.isEmpty(courtesyCardCode) ? "" : courtesyCardCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubId() {
        return subId;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    /**
     * A stored type of 0, the int default, is reported as 4. For example, an instance built with 0
     * returns 4, while one built with 2 returns 2.
     */
    public int getDataType() {
        return dataType==0?4:dataType;
    }
}
