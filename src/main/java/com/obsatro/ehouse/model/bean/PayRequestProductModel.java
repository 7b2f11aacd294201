/*
 * Holds one product line of a payment request: the product id, a price and quantity kept as
 * strings, and optional spec details. It is parcelable, and writeToParcel and the Parcel
 * constructor write and read the six strings in the same order.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayRequestProductModel implements Parcelable {
    /**
     * productId : 子产品Id(商品子产品有)
     * num : 数量
     * price : 单价
     * specId :规格id
     * specCode : 规格编码
     */

    private String productId;
    private String price;
    private String num;
    private String specId;
    private String specCode;
    private String specName;


    /**
     * Leaves specId, specCode and specName null for products without a spec. The setters can fill
     * them in later.
     */
    public PayRequestProductModel(String productId, String price, String num) {
        this.productId = productId;
        this.price = price;
        this.num = num;
    }


    /**
     * Sets all six fields at once for a product with a chosen spec. Its argument order is price
     * then num, the same as in the short constructor.
     */
    public PayRequestProductModel(String productId, String price, String num, String specId, String specCode,String specName) {
        this.productId = productId;
        this.price = price;
        this.num = num;
        this.specId = specId;
        this.specCode = specCode;
        this.specName=specName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order productId, price, num, specId, specCode, specName. A null field is
     * written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.price);
        dest.writeString(this.num);
        dest.writeString(this.specId);
        dest.writeString(this.specCode);
        dest.writeString(this.specName);
    }

    /**
     * Reads the six strings in the order they were written. A change to either method must be made
     * to the other as well.
     */
    protected PayRequestProductModel(Parcel in) {
        this.productId = in.readString();
        this.price = in.readString();
        this.num = in.readString();
        this.specId = in.readString();
        this.specCode = in.readString();
        this.specName=in.readString();
    }

    public static final Creator<PayRequestProductModel> CREATOR = new Creator<PayRequestProductModel>() {
        @Override
        public PayRequestProductModel createFromParcel(Parcel source) {
            return new PayRequestProductModel(source);
        }

        @Override
        public PayRequestProductModel[] newArray(int size) {
            return new PayRequestProductModel[size];
        }
    };
}
