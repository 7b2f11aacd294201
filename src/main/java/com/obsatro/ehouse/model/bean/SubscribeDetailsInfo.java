/*
 * Holds the details of one subscription or work order as a Parcelable, so instances can be put
 * into Intents or Bundles. It has 26 string fields (ids, subject, address, timing, status codes,
 * prices, payment, vendor and contact) plus a list of paid items. writeToParcel writes the strings
 * and then the list, and the Parcel constructor reads them back in exactly that order. Values that
 * look numeric, such as prices and flags, stay strings and are never parsed here.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubscribeDetailsInfo implements Parcelable {
    private String id;
    private String bussId;
    private String subject;
    private String addr;
    private String expectedServiceTime;
    private String emergency;
    private String source;
    private String createTime;
    private String woStatus;
    private String cusName;
    private String woId;
    private String busStepId;
    private String notPay;
    private String proStatus;
    private String businessName;
    private String displayPrice;
    private String appraisalType;
    /**
     * Prices are strings, so any formatting or arithmetic is left to the caller. A null price
     * stays null through parceling.
     */
    private String payPrice;
    private String desc;
    private String cancelStatus;
    /**
     * payType, subscribeCode, vendor and contactTel have getters but no setters. Within this
     * class, only the Parcel constructor assigns them.
     */
    private String payType;
    private String subscribeCode;
    private String vendor;
    private String contactTel;
    private String returnable;
    private String isComment;

    /**
     * Paid items. writeList stores each element with its class so that readList can rebuild it
     * using OrderPayItemDetailModel's class loader.
     */
    private List<OrderPayItemDetailModel> paidItemList;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    public void setBussId(String bussId) {
        this.bussId = bussId;
    }
    public String getBussId() {
        return bussId;
    }
    public void setSubject(String subject) {
        this.subject = subject;
    }
    public String getSubject() {
        return subject;
    }
    public void setAddr(String addr) {
        this.addr = addr;
    }
    public String getAddr() {
        return addr;
    }
    public void setExpectedServiceTime(String expectedServiceTime) {
        this.expectedServiceTime = expectedServiceTime;
    }
    public String getExpectedServiceTime() {
        return expectedServiceTime;
    }
    public void setEmergency(String emergency) {
        this.emergency = emergency;
    }
    public String getEmergency() {
        return emergency;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public String getSource() {
        return source;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setWoStatus(String woStatus) {
        this.woStatus = woStatus;
    }
    public String getWoStatus() {
        return woStatus;
    }
    public void setCusName(String cusName) {
        this.cusName = cusName;
    }
    public String getCusName() {
        return cusName;
    }
    public void setWoId(String woId) {
        this.woId = woId;
    }
    public String getWoId() {
        return woId;
    }
    public void setBusStepId(String busStepId) {
        this.busStepId = busStepId;
    }
    public String getBusStepId() {
        return busStepId;
    }
    public void setNotPay(String notPay) {
        this.notPay = notPay;
    }
    public String getNotPay() {
        return notPay;
    }
    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }
    public String getProStatus() {
        return proStatus;
    }
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
    public String getBusinessName() {
        return businessName;
    }
    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
    public String getDisplayPrice() {
        return displayPrice;
    }
    public void setAppraisalType(String appraisalType) {
        this.appraisalType = appraisalType;
    }
    public String getAppraisalType() {
        return appraisalType;
    }
    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }
    public String getPayPrice() {
        return payPrice;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }
    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }
    public String getCancelStatus() {
        return cancelStatus;
    }
    public String getVendor() {
        return vendor;
    }
    public String getContactTel() {
        return contactTel;
    }
    public String getSubscribeCode() {
        return subscribeCode;
    }
    public String getPayType() {
        return payType;
    }
    public String getReturnable() {
        return returnable;
    }
    public void setReturnable(String returnable) {
        this.returnable = returnable;
    }
    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public List<OrderPayItemDetailModel> getPaidItemList() {
        return paidItemList;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getPaidItemList.
     */
    public void setPaidItemList(List<OrderPayItemDetailModel> paidItemList) {
        this.paidItemList = paidItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write must match the read at the same position in the Parcel constructor. A new field
     * must go at the same spot on both sides, or every later field shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.bussId);
        dest.writeString(this.subject);
        dest.writeString(this.addr);
        dest.writeString(this.expectedServiceTime);
        dest.writeString(this.emergency);
        dest.writeString(this.source);
        dest.writeString(this.createTime);
        dest.writeString(this.woStatus);
        dest.writeString(this.cusName);
        dest.writeString(this.woId);
        dest.writeString(this.busStepId);
        dest.writeString(this.notPay);
        dest.writeString(this.proStatus);
        dest.writeString(this.businessName);
        dest.writeString(this.displayPrice);
        dest.writeString(this.appraisalType);
        dest.writeString(this.payPrice);
        dest.writeString(this.desc);
        dest.writeString(this.cancelStatus);
        dest.writeString(this.payType);
        dest.writeString(this.subscribeCode);
        dest.writeString(this.vendor);
        dest.writeString(this.contactTel);
        dest.writeString(this.returnable);
        dest.writeString(this.isComment);
        // The list is written last. If its position changed on only one side, readList would try
        // to read a list where a string was written.
        dest.writeList(this.paidItemList);
    }

    public SubscribeDetailsInfo() {
    }

    protected SubscribeDetailsInfo(Parcel in) {
        this.id = in.readString();
        this.bussId = in.readString();
        this.subject = in.readString();
        this.addr = in.readString();
        this.expectedServiceTime = in.readString();
        this.emergency = in.readString();
        this.source = in.readString();
        this.createTime = in.readString();
        this.woStatus = in.readString();
        this.cusName = in.readString();
        this.woId = in.readString();
        this.busStepId = in.readString();
        this.notPay = in.readString();
        this.proStatus = in.readString();
        this.businessName = in.readString();
        this.displayPrice = in.readString();
        this.appraisalType = in.readString();
        this.payPrice = in.readString();
        this.desc = in.readString();
        this.cancelStatus = in.readString();
        this.payType = in.readString();
        this.subscribeCode = in.readString();
        this.vendor = in.readString();
        this.contactTel = in.readString();
        this.returnable = in.readString();
        this.isComment = in.readString();
        // A new ArrayList is assigned before readList fills it, so after unparceling paidItemList
        // is non-null even if null was written.
        this.paidItemList = new ArrayList<OrderPayItemDetailModel>();
        in.readList(this.paidItemList, OrderPayItemDetailModel.class.getClassLoader());
    }

    /**
     * Static CREATOR that the framework uses to rebuild instances and arrays; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<SubscribeDetailsInfo> CREATOR = new Parcelable.Creator<SubscribeDetailsInfo>() {
        @Override public SubscribeDetailsInfo createFromParcel(Parcel source) {return new SubscribeDetailsInfo(source);}

        @Override public SubscribeDetailsInfo[] newArray(int size) {return new SubscribeDetailsInfo[size];}
    };
}
