/*
 * Holds one house member as read-only String fields with getters and no setters. Most getters
 * return the stored value unchanged. getPhoneEnd derives and caches a short phone suffix in
 * custPhoneEnd, and getPhoto turns a null or empty photo into an empty string.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

/**
 * 房屋成员
 */
public class HouseMemberBean {
    /**
     * custIdentity：0：户主   1：家人   2：租客
     * custSex : 1男   -1女
     * status : 0不可用，1可用
     * reviewTypeName:审核状态名称
     * reviewType:审核状态       0:已认证   1.未认证    2:待审核 3 不通过
     */

    private String id;
    private String userId;
    private String reviewType;
    private String userightunitId;
    private String unitId;
    private String unitName;
    private String custName;
    private String custIdentity;
    private String custSex;
    private String custPhone;
    private String system;
    private String status;
    private String reviewTypeName;
    private String custPhoneEnd;
    private String photo;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getReviewType() {
        return reviewType;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustIdentity() {
        return custIdentity;
    }

    public String getCustSex() {
        return custSex;
    }

    public String getCustPhone() {
        return custPhone;
    }

    /**
     * Returns the last four characters of custPhone and caches them in custPhoneEnd, so later
     * calls skip the substring. A phone of four or fewer characters is returned whole:
     * "13812345678" gives "5678" and "123" gives "123". A null or empty custPhone resets the cache
     * to "".
     */
    public String getPhoneEnd() {
        if (TextUtils.isEmpty(custPhone))
            custPhoneEnd = "";
        else if (TextUtils.isEmpty(custPhoneEnd)) {
            if (custPhone.length() > 4)
                custPhoneEnd = custPhone.substring(custPhone.length() - 4, custPhone.length());
            else
                custPhoneEnd = custPhone;
        }
        return custPhoneEnd;
    }

    public String getSystem() {
        return system;
    }

    public String getStatus() {
        return status;
    }

    public String getUserightunitId() {
        return userightunitId;
    }

    public String getReviewTypeName() {
        return reviewTypeName;
    }

    public String getPhoto() {
        return TextUtils.isEmpty(photo) ? "" : photo;
    }
}
