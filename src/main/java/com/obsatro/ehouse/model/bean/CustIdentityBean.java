/*
 * Parcelable pair of strings, an audit status and a customer identity, exposed through getters
 * only. It is written and read in the order auditStatus then custIdentity.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CustIdentityBean implements Parcelable{

    /**
     * auditStatus : 2
     */

    private String auditStatus;
    private String custIdentity;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCustIdentity() {
        return custIdentity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reading constructor below.
        dest.writeString(this.auditStatus);
        dest.writeString(this.custIdentity);
    }

    public CustIdentityBean() {
    }

    /**
     * Reads back in the same order the fields were written; null strings stay null.
     */
    protected CustIdentityBean(Parcel in) {
        this.auditStatus = in.readString();
        this.custIdentity = in.readString();
    }

    public static final Parcelable.Creator<CustIdentityBean> CREATOR = new Parcelable.Creator<CustIdentityBean>() {
        @Override
        public CustIdentityBean createFromParcel(Parcel source) {
            return new CustIdentityBean(source);
        }

        @Override
        public CustIdentityBean[] newArray(int size) {
            return new CustIdentityBean[size];
        }
    };
}
