/*
 * Pairs a product's detail with the company offering it, so both can be passed as one Parcelable.
 * Each part is itself written and read as a nested Parcelable.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PushProductDetailModel implements Parcelable {
    private ProductDetailModel productDetail;
    private FoodCompanyModel company;

    public ProductDetailModel getProductDetail() {
        return productDetail;
    }

    public FoodCompanyModel getCompany() {
        return company;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The product detail goes first and the company second, and the Parcel constructor must
        // read them in this same order.
        dest.writeParcelable(this.productDetail, flags);
        dest.writeParcelable(this.company, flags);
    }

    public PushProductDetailModel() {
    }

    protected PushProductDetailModel(Parcel in) {
        // Each nested read gets its own type's class loader, and a part written as null comes back
        // as null.
        this.productDetail = in.readParcelable(ProductDetailModel.class.getClassLoader());
        this.company = in.readParcelable(FoodCompanyModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PushProductDetailModel> CREATOR = new Parcelable.Creator<PushProductDetailModel>() {
        @Override
        public PushProductDetailModel createFromParcel(Parcel source) {
            return new PushProductDetailModel(source);
        }

        @Override
        public PushProductDetailModel[] newArray(int size) {
            return new PushProductDetailModel[size];
        }
    };
}
