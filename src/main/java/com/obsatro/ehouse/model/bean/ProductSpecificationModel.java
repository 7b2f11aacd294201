/*
 * One specification of a product: code, name, images, current and market price, unit and minimum
 * purchase quantity. It is Parcelable, and writeToParcel and the Parcel constructor keep the same
 * field order. nullCreat marks an object built for a product that has no specifications.
 * getLowestNum turns the stored minimum text into a count of at least 1.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 作用：商品规格
 */

public class ProductSpecificationModel implements Parcelable {
    /**
     * 规格id
     */
    private String id;
    private String productId;
    /**
     * 规格编码
     */
    private String specCode;
    /**
     * 规格名称
     */
    private String specName;
    /**
     * 规格图片，多张以","分隔
     */
    private String productImage;
    /**
     * 现价
     */
    private float price;
    /**
     * 市场价
     */
    private float originalPrice;
    private String unit;
    /**
     * 起购数量
     */
    private String lowestNum;
    /**
     * 是否为无规格时创建的空对象
     */
    private boolean nullCreat;

    /**
     * Sets only nullCreat. The strings stay null and both prices stay 0.
     */
    public ProductSpecificationModel(boolean nullCreat) {
        this.nullCreat = nullCreat;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getSpecCode() {
        return specCode;
    }

    public String getSpecName() {
        return specName;
    }

    public String getProductImage() {
        return productImage;
    }

    public float getPrice() {
        return price;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Examples: null or "" gives 1, and "3" gives 3. "0" and "-2" parse but are raised to 1. "abc"
     * and "99999999999" make parseInt throw, so the result stays 1. The result is therefore always
     * at least 1.
     */
    public int getLowestNum() {
        // This default applies when the text is missing or cannot be parsed as an int.
        int num = 1;
        if (!TextUtils.isEmpty(lowestNum)) {
            try {
                num = Integer.parseInt(lowestNum);
            } catch (NumberFormatException e) {
                // The error is only printed. The method carries on with the default value.
                e.printStackTrace();
            }
        }
        // Stops a parsed zero or negative value from reaching callers as a minimum purchase count.
        if (num < 1) {
            num = 1;
        }
        return num;
    }

    public boolean isNullCreat() {
        return nullCreat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.productId);
        dest.writeString(this.specCode);
        dest.writeString(this.specName);
        dest.writeString(this.productImage);
        dest.writeFloat(this.price);
        dest.writeFloat(this.originalPrice);
        dest.writeString(this.unit);
        // Writes the raw text, not the parsed count, so getLowestNum applies the same rules after
        // the round trip.
        dest.writeString(this.lowestNum);
        // The flag is stored as one byte. Any nonzero byte is read back as true.
        dest.writeByte(this.nullCreat ? (byte) 1 : (byte) 0);
    }

    protected ProductSpecificationModel(Parcel in) {
        this.id = in.readString();
        this.productId = in.readString();
        this.specCode = in.readString();
        this.specName = in.readString();
        this.productImage = in.readString();
        this.price = in.readFloat();
        this.originalPrice = in.readFloat();
        this.unit = in.readString();
        this.lowestNum = in.readString();
        this.nullCreat = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ProductSpecificationModel> CREATOR = new Parcelable.Creator<ProductSpecificationModel>() {
        @Override
        public ProductSpecificationModel createFromParcel(Parcel source) {
            return new ProductSpecificationModel(source);
        }

        @Override
        public ProductSpecificationModel[] newArray(int size) {
            return new ProductSpecificationModel[size];
        }
    };
}
