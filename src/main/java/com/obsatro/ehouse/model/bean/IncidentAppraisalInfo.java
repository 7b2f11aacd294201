/*
 * Represents one row in an incident's comment and processing list: step names and times, the
 * commenter's name, contact and rating, comment text and images, and a work-order status. dateType
 * separates rows that only carry a time from rows with real data. Only the int constructor sets
 * it; the no-arg constructor leaves it 0. getProcessTime lazily derives a bracketed date from
 * processTime and caches it in processDate, and getAppraisalCount substitutes "0" when the count
 * is missing.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

import com.obsatro.ehouse.util.TimeUtil;

/**
 * 事件评论
 */
public class IncidentAppraisalInfo {
    private int dateType;//0：时间    1；真正数据

    private String busName;
    private String woStep;
    private String stepName;
    private String currStep;
    private String processTime;
    private String processDate;

    private String individualName;
    private String contactVal;
    private String appraisalId;
    private String appraisalVal;
    private String appraisalComment;
    private String createTime;

    private String appraisalImg;

    private String woStatus;//是否需要评论的状态（0：执行中  1：完成；2:用户已评论;3:有必要才可以追评）

    private CurrentStepDescriptionModel desc;
    /**
     * This field is named imgs but is read and written through getImgList and setImgList, so code
     * keyed on the field name sees imgs.
     */
    private String imgs;

    private String headImg;

    private String appraisalCount;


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

    /**
     * Returns "" when processTime is empty, without touching processDate. Otherwise, if no date is
     * cached yet, it formats processTime with TimeUtil.formatMDTime and stores the result as a
     * space plus parentheses, so a formatted value "03-05" becomes " (03-05)". A blank formatted
     * value caches "", so the formatting is retried on the next call. A non-empty cached value is
     * returned unchanged afterwards.
     */
    public String getProcessTime() {
        if (TextUtils.isEmpty(processTime)){

            return "";
        }else {

            if (TextUtils.isEmpty(processDate)) {
                String date = TimeUtil.formatMDTime(processTime);
                if (TextUtils.isEmpty(date)) {
                    processDate = "";
                } else {
                    processDate = " (" + date + ")";
                }
            }
        }
        return processDate;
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

    public void setImgList(String imgList) {
        this.imgs = imgList;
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
        return TextUtils.isEmpty(appraisalCount)?"0":appraisalCount;
    }

    public int getDateType() {
        return dateType;
    }
    public IncidentAppraisalInfo(){

    }

    /**
     * Sets only dateType and leaves every text field null.
     */
    public IncidentAppraisalInfo(int dateType){
        this.dateType = dateType;
    }
}
