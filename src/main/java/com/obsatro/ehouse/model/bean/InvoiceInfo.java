/*
 * Holds invoice details (type code, type name and title), or a list-footer row when dataType is 1.
 * It is Parcelable, and the write and read methods use matching field order.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作用：发票信息
 */

public class InvoiceInfo implements Parcelable {
    private String id;
    /**
     * 发票类型
     * 1：个人
     * 2：公司
     */
    private String invoiceType;
    /**
     * 发票类型名称（个人/公司）
     */
    private String invoiceName;
    /**
     * 发票抬头
     */
    private String invoiceDesc;
    /**
     * 0：发票
     * 1：列表底部
     */
    private int dataType;

    /**
     * Leaves dataType at 0, the invoice row kind, with all strings null.
     */
    public InvoiceInfo() {
    }

    /**
     * Stores any int without checking it. Only the two codes documented on the field have a
     * meaning.
     */
    public InvoiceInfo(int dataType) {
        this.dataType = dataType;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getInvoiceDesc() {
        return invoiceDesc;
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
        dest.writeString(this.invoiceType);
        dest.writeString(this.invoiceName);
        dest.writeString(this.invoiceDesc);
        // dataType is written last, and the Parcel constructor reads it last too. A new field must
        // be added at the same position in both methods.
        dest.writeInt(this.dataType);
    }

    protected InvoiceInfo(Parcel in) {
        this.id = in.readString();
        this.invoiceType = in.readString();
        this.invoiceName = in.readString();
        this.invoiceDesc = in.readString();
        this.dataType = in.readInt();
    }

    public static final Parcelable.Creator<InvoiceInfo> CREATOR = new Parcelable.Creator<InvoiceInfo>() {
        @Override
        public InvoiceInfo createFromParcel(Parcel source) {
            return new InvoiceInfo(source);
        }

        @Override
        public InvoiceInfo[] newArray(int size) {
            return new InvoiceInfo[size];
        }
    };
}
