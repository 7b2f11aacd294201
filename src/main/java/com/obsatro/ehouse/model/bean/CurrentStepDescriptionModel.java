/*
 * Parcelable holder for three strings describing a step: deac, conName and conTel. writeToParcel
 * and the reading constructor handle the fields in the same order, deac, conName, conTel. Any
 * change to one sequence must be made to the other, or the values would land in the wrong fields.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品状态步骤
 */
public class CurrentStepDescriptionModel  implements Parcelable {

    /**
     * deac : 待审核
     */

    private String deac;
    private String conName;
    private String conTel;

    public String getDeac() {
        return deac;
    }

    public String getConName() {
        return conName;
    }

    public String getConTel() {
        return conTel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string and reads back as null.
        dest.writeString(this.deac);
        dest.writeString(this.conName);
        dest.writeString(this.conTel);
    }

    public CurrentStepDescriptionModel() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote.
     */
    protected CurrentStepDescriptionModel(Parcel in) {
        this.deac = in.readString();
        this.conName = in.readString();
        this.conTel = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CurrentStepDescriptionModel> CREATOR = new Parcelable.Creator<CurrentStepDescriptionModel>() {
        @Override
        public CurrentStepDescriptionModel createFromParcel(Parcel source) {
            return new CurrentStepDescriptionModel(source);
        }

        @Override
        public CurrentStepDescriptionModel[] newArray(int size) {
            return new CurrentStepDescriptionModel[size];
        }
    };
}
