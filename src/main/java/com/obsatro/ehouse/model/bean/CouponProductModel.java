/*
 * Parcelable wrapper that carries two lists of CouponBaseModel between Android components. Both
 * lists are written with writeList and read back with readList in the same order. Because
 * CouponBaseModel is Serializable rather than Parcelable, each element goes through the parcel's
 * generic value path.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CouponProductModel implements Parcelable{
    List<CouponBaseModel> type1;
    List<CouponBaseModel> type2;

    public List<CouponBaseModel> getType1() {
        return type1;
    }

    public List<CouponBaseModel> getType2() {
        return type2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reading constructor, with type1 first and type2 second;
        // swapping them would swap the lists on the other side.
        dest.writeList(this.type1);
        dest.writeList(this.type2);
    }

    public CouponProductModel() {
    }

    /**
     * Reads the lists into fresh ArrayLists, so both are non-null after unparceling. The
     * CouponBaseModel class loader is passed so the elements can be resolved.
     */
    protected CouponProductModel(Parcel in) {
        this.type1 = new ArrayList<CouponBaseModel>();
        in.readList(this.type1, CouponBaseModel.class.getClassLoader());
        this.type2 = new ArrayList<CouponBaseModel>();
        in.readList(this.type2, CouponBaseModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CouponProductModel> CREATOR = new Parcelable.Creator<CouponProductModel>() {
        @Override
        public CouponProductModel createFromParcel(Parcel source) {
            return new CouponProductModel(source);
        }

        @Override
        public CouponProductModel[] newArray(int size) {
            return new CouponProductModel[size];
        }
    };
}
