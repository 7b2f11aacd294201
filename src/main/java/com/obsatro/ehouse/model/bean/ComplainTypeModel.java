/*
 * A complaint type with a business code and a name, made Parcelable so it can be passed between
 * components.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作用：投诉类型
 */

public class ComplainTypeModel implements Parcelable {
    /**
     * 业务编码
     */
    private String id;
    /**
     * 业务名称
     */
    private String busName;

    public String getId() {
        return id;
    }

    public String getBusName() {
        return busName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.busName);
    }

    /**
     * Leaves id and busName null. writeString and readString carry those nulls through unchanged.
     */
    public ComplainTypeModel() {
    }

    /**
     * The order must match writeToParcel. Swapping the two reads would silently exchange id and
     * name without any error.
     */
    protected ComplainTypeModel(Parcel in) {
        this.id = in.readString();
        this.busName = in.readString();
    }

    public static final Parcelable.Creator<ComplainTypeModel> CREATOR = new Parcelable.Creator<ComplainTypeModel>() {
        @Override
        public ComplainTypeModel createFromParcel(Parcel source) {
            return new ComplainTypeModel(source);
        }

        @Override
        public ComplainTypeModel[] newArray(int size) {
            return new ComplainTypeModel[size];
        }
    };
}
