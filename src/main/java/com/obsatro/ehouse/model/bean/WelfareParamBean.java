/*
 * Holds the string parameters for a third-party login and carries them between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle the seven fields in one fixed
 * order, and CREATOR connects that constructor to the framework's unparceling. Fields are filled
 * only by unparceling; the public no-argument constructor leaves all of them null.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作用：第三方（携程）登录参数
 */

public class WelfareParamBean implements Parcelable {
    private String accessuserid;
    private String appid;
    private String employeeId;
    private String initpage;
    private String token;
    private String name;
    private String callback;

    public String getAccessuserid() {
        return accessuserid;
    }

    public String getAppid() {
        return appid;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getInitpage() {
        return initpage;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getCallback() {
        return callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in a fixed order. A Parcel carries no field names, so the Parcel
     * constructor must read them back in exactly this order, and adding or reordering a field
     * means changing both places together. writeString accepts null, so unset fields come back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessuserid);
        dest.writeString(this.appid);
        dest.writeString(this.employeeId);
        dest.writeString(this.initpage);
        dest.writeString(this.token);
        dest.writeString(this.name);
        dest.writeString(this.callback);
    }

    public WelfareParamBean() {
    }

    /**
     * Rebuilds the object from a Parcel written by writeToParcel, reading each field in the order
     * it was written.
     */
    protected WelfareParamBean(Parcel in) {
        this.accessuserid = in.readString();
        this.appid = in.readString();
        this.employeeId = in.readString();
        this.initpage = in.readString();
        this.token = in.readString();
        this.name = in.readString();
        this.callback = in.readString();
    }

    /**
     * Hook the framework calls to unparcel: createFromParcel delegates to the protected
     * constructor, and newArray allocates an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<WelfareParamBean> CREATOR = new Parcelable.Creator<WelfareParamBean>() {
        @Override
        public WelfareParamBean createFromParcel(Parcel source) {
            return new WelfareParamBean(source);
        }

        @Override
        public WelfareParamBean[] newArray(int size) {
            return new WelfareParamBean[size];
        }
    };
}
