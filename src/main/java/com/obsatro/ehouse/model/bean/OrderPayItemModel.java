/*
 * Groups the paid items of one merchant under its companyId and makes them parcelable. The list is
 * written with writeList and read back with readList, using the detail class's loader.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderPayItemModel implements Parcelable {

    private String companyId;
    private List<OrderPayItemDetailModel> liqPaidItems;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<OrderPayItemDetailModel> getLiqPaidItems() {
        return liqPaidItems;
    }

    public void setLiqPaidItems(List<OrderPayItemDetailModel> liqPaidItems) {
        this.liqPaidItems = liqPaidItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        // writeList stores each element with its type, so elements must be values that a Parcel
        // can write.
        dest.writeList(this.liqPaidItems);
    }

    public OrderPayItemModel() {
    }

    /**
     * The list is allocated before readList so the read elements have a container. The resulting
     * field is an ArrayList, not the list that was written.
     */
    protected OrderPayItemModel(Parcel in) {
        this.companyId = in.readString();
        this.liqPaidItems = new ArrayList<OrderPayItemDetailModel>();
        in.readList(this.liqPaidItems, OrderPayItemDetailModel.class.getClassLoader());
    }

    public static final Creator<OrderPayItemModel> CREATOR = new Creator<OrderPayItemModel>() {
        @Override
        public OrderPayItemModel createFromParcel(Parcel source) {
            return new OrderPayItemModel(source);
        }

        @Override
        public OrderPayItemModel[] newArray(int size) {
            return new OrderPayItemModel[size];
        }
    };
}
