/*
 * Describes one merchant's part of a payment request: the merchant id, an optional coupon code and
 * its product lines. The constructor creates an empty product list, and callers fill it through
 * the getter, which returns the live list.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PayRequestCompanyModel implements Parcelable {
    /**
     * companyId : 商家id
     * courtesyCode : 非必需，有需要再填
     * subProductFood : [{"productId":"","num":1,"price":1.00,"specId":"","specCode":"","specName":""}]
     * productId : 子产品Id(商品子产品有)
     * num : 数量
     * price : 单价
     * specId :规格id
     * specCode : 规格编码
     */

    private String companyId;
    private String courtesyCode;
    private List<PayRequestProductModel> subProductFood;

    /**
     * Starts with an empty list, so getSubProductFood is non-null for objects built here.
     * courtesyCode stays null until setCourtesyCode is called.
     */
    public PayRequestCompanyModel(String id) {
        this.companyId = id;
        subProductFood = new ArrayList<>();
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCourtesyCode(String courtesyCode) {
        this.courtesyCode = courtesyCode;
    }

    /**
     * Returns the field itself, so items added by the caller become part of this request.
     */
    public List<PayRequestProductModel> getSubProductFood() {
        return subProductFood;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        dest.writeString(this.courtesyCode);
        // Written with writeTypedList and rebuilt with PayRequestProductModel.CREATOR, so both
        // sides must use the same element type.
        dest.writeTypedList(this.subProductFood);
    }

    protected PayRequestCompanyModel(Parcel in) {
        this.companyId = in.readString();
        this.courtesyCode = in.readString();
        this.subProductFood = in.createTypedArrayList(PayRequestProductModel.CREATOR);
    }

    public static final Creator<PayRequestCompanyModel> CREATOR = new Creator<PayRequestCompanyModel>() {
        @Override
        public PayRequestCompanyModel createFromParcel(Parcel source) {
            return new PayRequestCompanyModel(source);
        }

        @Override
        public PayRequestCompanyModel[] newArray(int size) {
            return new PayRequestCompanyModel[size];
        }
    };
}
