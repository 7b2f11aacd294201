/*
 * Holds one appraisal record as mostly string fields, plus a dateType that is fixed at
 * construction, and passes it between components as a Parcelable. Most members are plain
 * accessors. getProcessTime derives a bracketed short date from processTime and caches it in
 * processDate, and getAppraisalCount falls back to "0". writeToParcel and the Parcel constructor
 * must list the fields in exactly the same order, because a Parcel is read back by position.
 */
package com.obsatro.ehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obsatro.ehouse.util.TimeUtil;

public class AppraisalInfo implements Parcelable {

    private String busName;
    private String woStep;
    private String stepName;
    private String currStep;
    private String endTime;
    private CurrentStepDescriptionModel desc;
    private String processTime;//原来
    private String processDate;//现在 月 日（月份，日）
    private String individualName;
    private String contactVal;
    private String appraisalId;
    private String appraisalVal;
    private String appraisalComment;
    private String createTime;
    private String appraisalImg;
    private String woStatus;
    private String imgs; //图片集合
    private String headImg;
    private String appraisalCount;

    /**
     * Has no setter, so it comes only from the int constructor or from a Parcel; the no-arg
     * constructor leaves it at 0.
     */
    private int dateType;

    public AppraisalInfo() {
    }


    public AppraisalInfo(int dateType) {
        this.dateType = dateType;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public String getBusName() {
        return busName;
    }

    public void setWoStep(String woStep) {
        this.woStep = woStep;
    }

    public String getWoStep() {
        return woStep;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepName() {
        return stepName;
    }

    public String getCurrStep() {
        return currStep;
    }

    public CurrentStepDescriptionModel getDesc() {
        return desc;
    }

    public String getProcessTime() {
        // With no processTime the method returns "" and leaves processDate untouched.
        if (TextUtils.isEmpty(processTime)) {
            return "";
        } else {
            // processDate works as a cache: once it is non-empty, later calls return it without
            // formatting again.
            if (TextUtils.isEmpty(processDate)) {
                String time = TimeUtil.formatMDTime(processTime);
                if (TextUtils.isEmpty(time)) {
                    // An empty format result is stored as "", so the cache still counts as empty
                    // and the next call formats again.
                    processDate = "";
                } else {
                    // If TimeUtil.formatMDTime returns "T", the stored and returned value is "
                    // (T)", with a leading space and brackets.
                    processDate = " (" + time + ")";
                }
                return processDate;
            }
            return processDate;
        }
    }

    public void setIndividualName(String individualName) {
        this.individualName = individualName;
    }

    public String getIndividualName() {
        return individualName;
    }

    public void setContactVal(String contactVal) {
        this.contactVal = contactVal;
    }

    public String getContactVal() {
        return contactVal;
    }

    public void setAppraisalId(String appraisalId) {
        this.appraisalId = appraisalId;
    }

    public String getAppraisalId() {
        return appraisalId;
    }

    public void setAppraisalVal(String appraisalVal) {
        this.appraisalVal = appraisalVal;
    }

    public String getAppraisalVal() {
        return appraisalVal;
    }

    public void setAppraisalComment(String appraisalComment) {
        this.appraisalComment = appraisalComment;
    }

    public String getAppraisalComment() {
        return appraisalComment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setAppraisalImg(String appraisalImg) {
        this.appraisalImg = appraisalImg;
    }

    public String getAppraisalImg() {
        return appraisalImg;
    }

    public void setWoStatus(String woStatus) {
        this.woStatus = woStatus;
    }

    public String getWoStatus() {
        return woStatus;
    }

    //图片集合
    public void setImgList(String imgList) {
        imgs = imgList;
    }

    public String getImgList() {
        return imgs;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setAppraisalCount(String appraisalCount) {
        this.appraisalCount = appraisalCount;
    }

    public String getAppraisalCount() {
        // Both null and "" come back as "0", so callers never see an empty count.
        return TextUtils.isEmpty(appraisalCount) ? "0" : appraisalCount;
    }

    public int getDateType() {
        return dateType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.busName);
        dest.writeString(this.woStep);
        dest.writeString(this.stepName);
        dest.writeString(this.currStep);
        // desc is written as a nested Parcelable, so reading it needs
        // CurrentStepDescriptionModel's class loader.
        dest.writeParcelable(this.desc, flags);
        dest.writeString(this.processTime);
        dest.writeString(this.processDate);
        dest.writeString(this.individualName);
        dest.writeString(this.contactVal);
        dest.writeString(this.appraisalId);
        dest.writeString(this.appraisalVal);
        dest.writeString(this.appraisalComment);
        dest.writeString(this.createTime);
        dest.writeString(this.endTime);
        dest.writeString(this.appraisalImg);
        dest.writeString(this.woStatus);
        dest.writeString(this.imgs);
        dest.writeString(this.headImg);
        dest.writeString(this.appraisalCount);
        dest.writeInt(this.dateType);
    }

    /**
     * Used only by CREATOR; adding a field means adding it at the same position here and in
     * writeToParcel.
     */
    protected AppraisalInfo(Parcel in) {
        this.busName = in.readString();
        this.woStep = in.readString();
        this.stepName = in.readString();
        this.currStep = in.readString();
        this.desc = in.readParcelable(CurrentStepDescriptionModel.class.getClassLoader());
        this.processTime = in.readString();
        this.processDate = in.readString();
        this.individualName = in.readString();
        this.contactVal = in.readString();
        this.appraisalId = in.readString();
        this.appraisalVal = in.readString();
        this.appraisalComment = in.readString();
        this.createTime = in.readString();
        this.endTime = in.readString();
        this.appraisalImg = in.readString();
        this.woStatus = in.readString();
        this.imgs = in.readString();
        this.headImg = in.readString();
        this.appraisalCount = in.readString();
        this.dateType = in.readInt();
    }

    public static final Parcelable.Creator<AppraisalInfo> CREATOR =
            new Parcelable.Creator<AppraisalInfo>() {
                @Override
                public AppraisalInfo createFromParcel(Parcel source) {
                    return new AppraisalInfo(source);
                }

                @Override
                public AppraisalInfo[] newArray(int size) {
                    return new AppraisalInfo[size];
                }
            };
}
