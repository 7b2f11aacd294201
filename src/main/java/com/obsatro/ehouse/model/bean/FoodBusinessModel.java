/*
 * Parcelable model for one business section: id, code, name, a viewType layout code and a list of
 * BusProductClassifyBean. viewType is the only field that can be changed after creation. Strings
 * are parceled first and the typed list last. Because the list goes through writeTypedList and
 * CREATOR, BusProductClassifyBean must itself be Parcelable.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FoodBusinessModel implements Parcelable{
    //This model represent the business like "餐饮外卖" of market data from server

    private String id;
    private String busCode;
    private String busName;
    private String viewType; //01:线性布局
    // 02:瀑布流
    private List<BusProductClassifyBean> busProductClassifyBean;

    /**
     * Possible viewType values; compare with equals, since they are strings with a leading zero.
     */
    public static final String LINEAR_TYPE = "01";
    public static final String STAGGERED_TYPE = "02";


    public String getBusCode() {
        return busCode;
    }

    public String getBusName() {
        return busName;
    }

    public String getViewType() {
        return viewType;
    }

    /**
     * This is the only setter, which lets a caller override the layout code that came with the
     * data.
     */
    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public List<BusProductClassifyBean> getBusProductClassifyBean() {
        return busProductClassifyBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.busCode);
        dest.writeString(this.busName);
        dest.writeString(this.viewType);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
        // marker back into null. A null list therefore stays null after a round trip instead of
        // becoming empty.
        dest.writeTypedList(this.busProductClassifyBean);
    }

    public FoodBusinessModel() {
    }

    /**
     * Mirrors writeToParcel field for field: four strings, then the typed list.
     */
    protected FoodBusinessModel(Parcel in) {
        this.id = in.readString();
        this.busCode = in.readString();
        this.busName = in.readString();
        this.viewType = in.readString();
        this.busProductClassifyBean = in.createTypedArrayList(BusProductClassifyBean.CREATOR);
    }

    public static final Parcelable.Creator<FoodBusinessModel> CREATOR = new Parcelable.Creator<FoodBusinessModel>() {
        @Override
        public FoodBusinessModel createFromParcel(Parcel source) {
            return new FoodBusinessModel(source);
        }

        @Override
        public FoodBusinessModel[] newArray(int size) {
            return new FoodBusinessModel[size];
        }
    };
}
