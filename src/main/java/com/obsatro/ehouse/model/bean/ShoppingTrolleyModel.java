/*
 * Carries one company's share of a shopping cart: company identity and logo path, an invoice flag,
 * a sell flag, an int named interal, and two nested lists of delivery options and cart products.
 * It is a Parcelable, so it can travel between Android components. A Parcel is read back by
 * position, so writeToParcel and the Parcel constructor must handle the fields in the same order.
 * CREATOR connects the two for the framework. The flags are stored raw, as a string for invoice
 * and an int for sell, and the boolean helpers interpret them.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShoppingTrolleyModel implements Parcelable{


    private String companyId;
    private String companyName;
    private String deliveryPrj;
    private String deliveryPrjName;
    /**
     * Raw invoice flag. isInvoice() treats only the exact string "1" as true, so null, "" or "0"
     * all mean no invoice.
     */
    private String isInvoice;
    private int interal;
    private String companyLogoPath;
    /**
     * Raw sell flag. isSell() returns true only when this value is 0, so a stored 1 makes isSell()
     * return false.
     */
    private int isSell;
    private List<DeliveryModel> deliveryList;
    private List<ShoppingCartProductModel> shoppingCartProductAppBean;


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public boolean isInvoice(){
        return "1".equals(isInvoice);
    }


    public int getInteral() {
        return interal;
    }

    public void setInteral(int interal) {
        this.interal = interal;
    }

    public String getCompanyLogoPath() {
        return companyLogoPath;
    }

    public void setCompanyLogoPath(String companyLogoPath) {
        this.companyLogoPath = companyLogoPath;
    }

    public List<DeliveryModel> getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(List<DeliveryModel> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public void setIsSell(int isSell) {
        this.isSell = isSell;
    }

    public boolean isSell() {
        return isSell == 0;
    }

    public int getIsSell() {
        return isSell;
    }

    public List<ShoppingCartProductModel> getShoppingCartProductAppBean() {
        return shoppingCartProductAppBean;
    }

    public void setShoppingCartProductAppBean(List<ShoppingCartProductModel> shoppingCartProductAppBean) {
        this.shoppingCartProductAppBean = shoppingCartProductAppBean;
    }

    /**
     * deliveryPrj and deliveryPrjName have getters but no setters. Within this class, only the
     * Parcel constructor assigns them.
     */
    public String getDeliveryPrj() {
        return deliveryPrj;
    }
    public String getDeliveryPrjName() {
        return deliveryPrjName;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        dest.writeString(this.companyName);
        dest.writeString(this.deliveryPrj);
        dest.writeString(this.deliveryPrjName);
        dest.writeString(this.isInvoice);
        dest.writeInt(this.interal);
        dest.writeString(this.companyLogoPath);
        dest.writeInt(this.isSell);
        // writeList records each element together with its class, which is why the reader passes
        // the element types' class loaders.
        dest.writeList(this.deliveryList);
        dest.writeList(this.shoppingCartProductAppBean);
    }

    public ShoppingTrolleyModel() {
    }

    protected ShoppingTrolleyModel(Parcel in) {
        this.companyId = in.readString();
        this.companyName = in.readString();
        this.deliveryPrj = in.readString();
        this.deliveryPrjName = in.readString();
        this.isInvoice = in.readString();
        this.interal = in.readInt();
        this.companyLogoPath = in.readString();
        this.isSell = in.readInt();
        // A new list is assigned before readList fills it, so after unparceling both lists are
        // non-null even if null was written.
        this.deliveryList = new ArrayList<DeliveryModel>();
        in.readList(this.deliveryList, DeliveryModel.class.getClassLoader());
        this.shoppingCartProductAppBean = new ArrayList<ShoppingCartProductModel>();
        in.readList(this.shoppingCartProductAppBean, ShoppingCartProductModel.class.getClassLoader());
    }

    /**
     * The framework uses this static CREATOR to rebuild instances and arrays. createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<ShoppingTrolleyModel> CREATOR = new Creator<ShoppingTrolleyModel>() {
        @Override
        public ShoppingTrolleyModel createFromParcel(Parcel source) {
            return new ShoppingTrolleyModel(source);
        }

        @Override
        public ShoppingTrolleyModel[] newArray(int size) {
            return new ShoppingTrolleyModel[size];
        }
    };
}
