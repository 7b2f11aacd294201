/*
 * Holds the points and price totals for an order that spans several merchants. It also holds the
 * contact address, current time, coupon price and per-merchant paid items. The getters round the
 * points and format the points price for display. writeToParcel and the Parcel constructor must
 * keep the same order: four floats, the address, two strings, then the typed list.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 多个商家时所对应的积分String
 */
public class OrderInteralModel implements Parcelable {
    /**
     * interal : 500.0
     * interalPrice : 25.0
     * actualPrice : 100.0
     * totalPrice : 125.0
     */

    private float interal;
    private float interalPrice;
    private float actualPrice;
    private float totalPrice;

    private OrderContactModel address;
    private String currTime;
    private List<OrderPayItemModel> liqPaidItemsList;

    private String courtesyPrice;

    /**
     * Math.rint rounds to the nearest whole number, and an exact .5 goes to the even neighbour.
     * For example, 500.4 gives 500 and 2.5 gives 2. The result is then cast to int.
     */
    public int getInteral() {
        return (int) Math.rint(interal);
    }


    /**
     * Formats with exactly two decimals and no grouping. For example, 25.0 gives "25.00" and
     * 1234.5 gives "1234.50". If formatting throws, "0.00" is returned.
     */
    public String getInteralPriceStr() {
        String ret = "0.00";
        try {
            DecimalFormat df = new DecimalFormat("####0.00");
            ret = df.format(interalPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    public float getInteralPriceValue() {
        return interalPrice;
    }

    public float getActualPrice() {
        return actualPrice;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    /**
     * Creates and stores a type-0 contact on first access, so the result is never null. Changes
     * made to the returned object are kept in this model.
     */
    public OrderContactModel getContact() {
        if (address == null) address = new OrderContactModel(0);
        return address;
    }

    public void setInteralPrice(float interalPrice) {
        this.interalPrice = interalPrice;
    }

    public void setActualPrice(float actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setAddress(OrderContactModel address) {
        this.address = address;
    }

    /**
     * interal and currTime have no setters, so they hold values only from the Parcel constructor
     * or from outside the shown code.
     */
    public String getCurrTime() {
        return currTime;
    }

    public List<OrderPayItemModel> getLiqPaidItemsList() {
        return liqPaidItemsList;
    }

    public void setLiqPaidItemsList(List<OrderPayItemModel> liqPaidItemsList) {
        this.liqPaidItemsList = liqPaidItemsList;
    }

    public String getCourtesyPrice() {
        return courtesyPrice;
    }

    public void setCourtesyPrice(String courtesyPrice) {
        this.courtesyPrice = courtesyPrice;
    }

    public OrderInteralModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The address is written with writeParcelable and the list with writeTypedList. courtesyPrice
     * comes before the list here, even though the fields are declared the other way round.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.interal);
        dest.writeFloat(this.interalPrice);
        dest.writeFloat(this.actualPrice);
        dest.writeFloat(this.totalPrice);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.currTime);
        dest.writeString(this.courtesyPrice);
        dest.writeTypedList(this.liqPaidItemsList);
    }

    /**
     * The address is rebuilt using OrderContactModel's class loader. The list is rebuilt through
     * OrderPayItemModel.CREATOR, which must match the writeTypedList call.
     */
    protected OrderInteralModel(Parcel in) {
        this.interal = in.readFloat();
        this.interalPrice = in.readFloat();
        this.actualPrice = in.readFloat();
        this.totalPrice = in.readFloat();
        this.address = in.readParcelable(OrderContactModel.class.getClassLoader());
        this.currTime = in.readString();
        this.courtesyPrice = in.readString();
        this.liqPaidItemsList = in.createTypedArrayList(OrderPayItemModel.CREATOR);
    }

    public static final Creator<OrderInteralModel> CREATOR = new Creator<OrderInteralModel>() {
        @Override
        public OrderInteralModel createFromParcel(Parcel source) {
            return new OrderInteralModel(source);
        }

        @Override
        public OrderInteralModel[] newArray(int size) {
            return new OrderInteralModel[size];
        }
    };
}
