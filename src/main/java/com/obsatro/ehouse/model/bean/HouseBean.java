/*
 * Parcelable record linking a customer to a housing unit, with identities, names, review type,
 * status and system strings. isOwner and isFamily classify the record by testing reviewType
 * against the REVIEW_TYPE_ constants. Null or empty values count as neither owner nor family. The
 * parcel order differs from the field declaration order, but writeToParcel and the reading
 * constructor follow the same order as each other.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class HouseBean implements Parcelable {
    /**
     * status : 1
     * unitId : 4
     * unitName : 9-18
     * reviewType : 1
     * custSex :
     * custIdentity :
     * system : NA
     */

    private String id;
    private String projectName;
    private String custPhone;
    private String custName;
    private String status;
    private String userightunitId;
    private String unitId;
    private String unitName;
    private String reviewType;
    private String reviewTypeName;
    private String custSex;
    private String custIdentity;
    private String system;
    private String userId;

    /**
     * reviewType codes stored as strings; only owner and family have helper checks in this class.
     */
    public static final String REVIEW_TYPE_OWNER   = "1"; //表示业主
    public static final String REVIEW_TYPE_FAMILY  = "2"; //表示家庭成员
    public static final String REVIEW_TYPE_RENTER  = "3"; //表示租客

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getReviewType() {
        return reviewType;
    }

    public String getProjectName() {
        return projectName;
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

    /**
     * A null or empty reviewType gives false. Otherwise the result is a suffix test against "1",
     * so "1" gives true and "2" or "3" gives false.
     */
    public boolean isOwner(){
        return TextUtils.isEmpty(reviewType)? false
                : reviewType.endsWith(REVIEW_TYPE_OWNER);
    }

    /**
     * Same pattern with "2": "2" gives true, "1" gives false, and null or empty gives false.
     */
    public boolean isFamily(){
        return TextUtils.isEmpty(reviewType) ? false
                : reviewType.endsWith(REVIEW_TYPE_FAMILY);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, userId and reviewType first, then the remaining strings. Any new field must be
     * added at the same position here and in the reading constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.reviewType);
        dest.writeString(this.projectName);
        dest.writeString(this.unitId);
        dest.writeString(this.unitName);
        dest.writeString(this.custName);
        dest.writeString(this.custIdentity);
        dest.writeString(this.custSex);
        dest.writeString(this.custPhone);
        dest.writeString(this.system);
        dest.writeString(this.status);
        dest.writeString(this.userightunitId);
        dest.writeString(this.reviewTypeName);
    }

    public HouseBean() {
    }

    /**
     * Reads in exactly the order writeToParcel used, which is not the order the fields are
     * declared in.
     */
    protected HouseBean(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.reviewType = in.readString();
        this.projectName = in.readString();
        this.unitId = in.readString();
        this.unitName = in.readString();
        this.custName = in.readString();
        this.custIdentity = in.readString();
        this.custSex = in.readString();
        this.custPhone = in.readString();
        this.system = in.readString();
        this.status = in.readString();
        this.userightunitId = in.readString();
        this.reviewTypeName = in.readString();
    }

    /**
     * Android uses this creator to rebuild HouseBean objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<HouseBean> CREATOR = new Parcelable.Creator<HouseBean>() {
        @Override
        public HouseBean createFromParcel(Parcel source) {
            return new HouseBean(source);
        }

        @Override
        public HouseBean[] newArray(int size) {
            return new HouseBean[size];
        }
    };
}
