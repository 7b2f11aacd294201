/*
 * Holds one merchant product, or a list-footer row with no product data when dataType is 1. It is
 * Parcelable, and writeToParcel and the Parcel constructor use the same field order.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 作用：商户商品实体类
 */

public class CompanyProductModel implements Parcelable {
    private String id;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品图片地址
     */
    private String productImgPath;
    /**
     * 价格
     */
    private String price;
    /**
     * 销量
     */
    private String sales;
    /**
     * 0：商品
     * 1：列表底部
     */
    private int dataType;

    /**
     * Sets only the row kind. The product fields stay null, and only id can be set afterwards from
     * this class.
     */
    public CompanyProductModel(int dataType) {
        this.dataType = dataType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImgPath() {
        return productImgPath;
    }

    public String getPrice() {
        return price;
    }

    /**
     * A null or empty sales value comes back as "0", so a count can always be shown. Any other
     * text is returned unchanged and is not parsed.
     */
    public String getSales() {
        return TextUtils.isEmpty(sales) ? "0" : sales;
    }

    public int getDataType() {
        return dataType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.productName);
        dest.writeString(this.productImgPath);
        dest.writeString(this.price);
        // Writes the raw sales value, not the "0" fallback. A null value stays null after the
        // round trip, and getSales still returns "0" for it.
        dest.writeString(this.sales);
        dest.writeInt(this.dataType);
    }

    protected CompanyProductModel(Parcel in) {
        this.id = in.readString();
        this.productName = in.readString();
        this.productImgPath = in.readString();
        this.price = in.readString();
        this.sales = in.readString();
        // dataType is read last, matching its position in writeToParcel. A new field must be added
        // at the same position in both methods.
        this.dataType = in.readInt();
    }

    public static final Parcelable.Creator<CompanyProductModel> CREATOR = new Parcelable.Creator<CompanyProductModel>() {
        @Override
        public CompanyProductModel createFromParcel(Parcel source) {
            return new CompanyProductModel(source);
        }

        @Override
        public CompanyProductModel[] newArray(int size) {
            return new CompanyProductModel[size];
        }
    };
}
