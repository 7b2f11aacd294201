/*
 * A product label with a single type string, made Parcelable so labels can be passed between
 * components. The one field is written in writeToParcel and read back in the Parcel constructor.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作用：商品标签（例如【天天5折】【第二件0元|两件起购】）
 */

public class LabelInfo implements Parcelable {
    private String labelType;

    public String getLabelType() {
        return labelType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.labelType);
    }

    /**
     * Leaves labelType null. writeString and readString carry that null through unchanged.
     */
    public LabelInfo() {
    }

    protected LabelInfo(Parcel in) {
        this.labelType = in.readString();
    }

    public static final Parcelable.Creator<LabelInfo> CREATOR = new Parcelable.Creator<LabelInfo>() {
        @Override
        public LabelInfo createFromParcel(Parcel source) {
            return new LabelInfo(source);
        }

        @Override
        public LabelInfo[] newArray(int size) {
            return new LabelInfo[size];
        }
    };
}
