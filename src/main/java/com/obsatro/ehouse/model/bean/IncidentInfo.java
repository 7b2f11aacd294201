/*
 * Carries one incident as String fields plus an int dataType fixed at construction, and can be
 * passed between Android components as a Parcelable. String constants name the incident state
 * codes and the two ownership values of isSelfOrder. Several getters handle missing values by
 * writing a default back into the field: "0" for state, counts and rating, and "" for week day and
 * service time. After such a getter runs, the field, and anything parceled later, holds the
 * default rather than null. writeToParcel and the Parcel constructor must list the fields in the
 * same order.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class IncidentInfo implements Parcelable{

    /**
     * The state codes run from "1" to "6". getIncidentState returns "0" for a missing state, which
     * matches none of them.
     */
    public static final String STATE_INCIDENT_FOLLOW = "1";// 跟踪
    public static final String STATE_INCIDENT_NOT_PAY = "2"; //待支付
    public static final String STATE_INCIDENT_NO_COMMENT = "3";   // 未评论
    public static final String STATE_INCIDENT_COMMENTED = "4";// 已评论
    public static final String STATE_INCIDENT_CANCEL = "5";//已取消
    public static final String STATE_INCIDENT_UNCONFIRM = "6";//待确认

    /**
     * These are the values of isSelfOrder: "1" for the user's own subscription and "0" for someone
     * else's, as the field comment states.
     */
    public static final String TYPE_MY_ORDER = "1"; // 我订阅的
    public static final String TYPE_OTHER_ORDER = "0"; // 他人订阅的

    private String subId;
    private String busId;
    private String incidentId;
    private String subject;
    private String incidentCode;
    private String expectedServiceTime;
    private String businessCode;
    private String description;
    private String addr;
    private String subscribeTime;
    private String incidentState;
    private String imgId;
    private String upNum;
    private String downNum;
    private String appraisalNum;
    private String appraisalVal;
    private String headPhoto;//这个是他仁的 不是我的哦
    private String userName;
    private String subscribeCode;
    private String custName;
    private String weekDay;//周几  会有无的情况    2017-03-03  周五 19:00

    private String isSelfOrder; // 0:不是自己的   1:自己的
    private String isNewCreate; // 是否是新创建的



    /**
     * Only the int constructor sets this field, and the parcel carries it; it has no setter, so
     * the no-arg constructor leaves it 0.
     */
    private int dataType;

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubId() {
        return subId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public String getBusId() {
        return busId;
    }

    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }

    public String getIncidentId() {
        return incidentId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setIncidentCode(String incidentCode) {
        this.incidentCode = incidentCode;
    }

    public String getIncidentCode() {
        return incidentCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr() {
        return addr;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setIncidentState(String incidentState) {
        this.incidentState = incidentState;
    }

    /**
     * Writes "0" into incidentState when it is null or empty and then returns it. A missing state
     * therefore reads as "0" here and in any later writeToParcel.
     */
    public String getIncidentState() {
        if (TextUtils.isEmpty(incidentState))
            incidentState =  "0";
        return incidentState;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgId() {
        return imgId;
    }

    public void setUpNum(String upNum) {
        this.upNum = upNum;
    }

    /**
     * This getter and those for downNum, appraisalNum and appraisalVal use the same write-back
     * default of "0", so these values never come back null or empty.
     */
    public String getUpNum() {
        if (TextUtils.isEmpty(upNum))
            upNum =  "0";
        return upNum;
    }

    public void setDownNum(String downNum) {
        this.downNum = downNum;
    }

    public String getDownNum() {
        if (TextUtils.isEmpty(downNum))
            downNum =  "0";
        return downNum;
    }

    public void setAppraisalNum(String appraisalNum) {
        this.appraisalNum = appraisalNum;
    }

    public String getAppraisalNum() {
        if (TextUtils.isEmpty(appraisalNum))
            appraisalNum =  "0";
        return appraisalNum;
    }

    public String getAppraisalVal() {
        if (TextUtils.isEmpty(appraisalVal))
            appraisalVal =  "0";
        return appraisalVal;
    }

    /**
     * setHeadImg and setHeadPhoto both assign headPhoto, so whichever is called last wins;
     * getHeadImg reads the same field.
     */
    public void setHeadImg(String headImg) {
        this.headPhoto = headImg;
    }

    public String getHeadImg() {
        return headPhoto;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setSubscribeCode(String subscribeCode) {
        this.subscribeCode = subscribeCode;
    }

    public String getSubscribeCode() {
        return subscribeCode;
    }

     public IncidentInfo(){

     }



     /**
      * Builds an instance with only dataType set; every String field stays null until a setter
      * runs.
      */
     public IncidentInfo(int dataType){
        this.dataType = dataType;
     }

    public int getDataType() {
        return dataType;
    }


    /**
     * Returns "" for a missing customer name without changing the field, so custName can still be
     * parceled as null.
     */
    public String getCustName() {
        return TextUtils.isEmpty(custName)?"":custName;
    }

    public String getWeekDay() {
        if (TextUtils.isEmpty(weekDay)) {
            weekDay ="";
        }
        return weekDay;
    }

    public void setIsSelfOrder(String isSelfOrder) {
        this.isSelfOrder = isSelfOrder;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }


    public String getIsSelfOrder() {
        return isSelfOrder;
    }

    public void setExpectedServiceTime(String expectedServiceTime) {
        this.expectedServiceTime = expectedServiceTime;
    }

    public void setAppraisalVal(String appraisalVal) {
        this.appraisalVal = appraisalVal;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Like getWeekDay, this getter stores "" back into the field when it is empty.
     */
    public String getExpectedServiceTime() {
        if (TextUtils.isEmpty(expectedServiceTime)){
            expectedServiceTime = "";
        }
        return expectedServiceTime;
    }

    public String getIsNewCreate() {
        return isNewCreate;
    }

    public void setIsNewCreate(String isNewCreate) {
        this.isNewCreate = isNewCreate;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 23 String fields in declaration order and then dataType. A Parcel has no field
     * names, so the reader must consume values in exactly this order; any mismatch shifts every
     * later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subId);
        dest.writeString(this.busId);
        dest.writeString(this.incidentId);
        dest.writeString(this.subject);
        dest.writeString(this.incidentCode);
        dest.writeString(this.expectedServiceTime);
        dest.writeString(this.businessCode);
        dest.writeString(this.description);
        dest.writeString(this.addr);
        dest.writeString(this.subscribeTime);
        dest.writeString(this.incidentState);
        dest.writeString(this.imgId);
        dest.writeString(this.upNum);
        dest.writeString(this.downNum);
        dest.writeString(this.appraisalNum);
        dest.writeString(this.appraisalVal);
        dest.writeString(this.headPhoto);
        dest.writeString(this.userName);
        dest.writeString(this.subscribeCode);
        dest.writeString(this.custName);
        dest.writeString(this.weekDay);
        dest.writeString(this.isSelfOrder);
        dest.writeString(this.isNewCreate);
        dest.writeInt(this.dataType);
    }

    /**
     * Mirrors writeToParcel with one read per write: 23 readString calls and then readInt. Adding
     * or moving a field means changing both methods at the same position. Otherwise a skipped read
     * would, for example, put the addr value into subscribeTime.
     */
    protected IncidentInfo(Parcel in) {
        this.subId = in.readString();
        this.busId = in.readString();
        this.incidentId = in.readString();
        this.subject = in.readString();
        this.incidentCode = in.readString();
        this.expectedServiceTime = in.readString();
        this.businessCode = in.readString();
        this.description = in.readString();
        this.addr = in.readString();
        this.subscribeTime = in.readString();
        this.incidentState = in.readString();
        this.imgId = in.readString();
        this.upNum = in.readString();
        this.downNum = in.readString();
        this.appraisalNum = in.readString();
        this.appraisalVal = in.readString();
        this.headPhoto = in.readString();
        this.userName = in.readString();
        this.subscribeCode = in.readString();
        this.custName = in.readString();
        this.weekDay = in.readString();
        this.isSelfOrder = in.readString();
        this.isNewCreate = in.readString();
        this.dataType = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel through the protected
     * constructor. newArray allocates a typed array of the given size with null elements.
     */
    public static final Parcelable.Creator<IncidentInfo> CREATOR = new Parcelable.Creator<IncidentInfo>() {
        @Override
        public IncidentInfo createFromParcel(Parcel source) {
            return new IncidentInfo(source);
        }

        @Override
        public IncidentInfo[] newArray(int size) {
            return new IncidentInfo[size];
        }
    };
}
