/*
 * Holds the detail of one incident subscription: ids and codes, subject and description, service
 * and creation times, address, numeric stage, state, counts and status, payment fields, customer
 * and order ownership, and the property vendor and phone. Most getters return fields raw. Several
 * replace a null or empty value with a default: "" for id, busId, incidentCode, description,
 * expectedServiceTime, businessCode, address, image id and customer name, and "0" for payPrice and
 * isSelfOrder. The int fields read 0 when unset.
 */
package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

/**
 * @name 事件详情页面
 */
public class IncidentDetaiSubscribelBean {

    private String id;
    private String busId;
    private String incidentCode;
    private String areaId;
    private String subId;
    private String subject;
    private String description;
    private String expectedServiceTime;
    private String createTime;
    private String businessCode;
    private String addr;
    private int incidentStage;
    private String incidentType;
    /**
     * cancel
     * 0：待支付    1 待确认   2:执行中    3 待评论   4:完成评论
     * unpay 0:已支付   1 已过期    2 未支付        refund   退款中
     * used/ (待评论/ 已评论)
     */
    private int incidentState;

    private String payPrice;
    private String notPay;
    private String imgId;

    private String contactVal;
    private int appraisalNum;

    private int upnum;
    private int downnum;
    private int isreleasepublicarea;
    private int grade;
    private int status;
    private String busStepId;

    private String cusName;
    private String actualId;
    private String createBy;
    private String isSelfOrder;//是否是自己的订阅  0:他人订阅   1：自己的订阅

    private String weekDay;//周几  会有无的情况    2017-03-03  周五 19:00
    private String vendor;//物业单位
    private String contactTel; //物业电话

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public String getBusId() {
        return TextUtils.isEmpty(busId) ? "" : busId;
    }

    public String getIncidentCode() {
        return TextUtils.isEmpty(incidentCode) ? "" : incidentCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getSubId() {
        return subId;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return TextUtils.isEmpty(description) ? "" : description;
    }

    public String getExpectedServiceTime() {
        return TextUtils.isEmpty(expectedServiceTime) ? "" : expectedServiceTime;
    }

    public String getIncidentType() {
        return incidentType;
    }

    public String getBusinessCode() {
        return TextUtils.isEmpty(businessCode) ? "" : businessCode;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getAddr() {
        return TextUtils.isEmpty(addr) ? "" : addr;
    }

    public int getGrade() {
        return grade;
    }

    public int getIncidentStage() {
        return incidentStage;
    }

    public int getIncidentState() {
        return incidentState;
    }

    public int getUpnum() {
        return upnum;
    }

    public int getDownnum() {
        return downnum;
    }

    public String getImgId() {
        return TextUtils.isEmpty(imgId) ? "" : imgId;
    }

    public int getAppraisalNum() {
        return appraisalNum;
    }

    public int getIsreleasepublicarea() {
        return isreleasepublicarea;
    }

    /**
     * This field is declared after its getter, which Java allows; getBusinessName returns it raw,
     * possibly null.
     */
    private String businessName;

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getCusName() {
        return TextUtils.isEmpty(cusName) ? "" : cusName;
    }

    public String getContactVal() {
        return contactVal;
    }

    public String getWoId() {
        return woId;
    }

    public String getBusStepId() {
        return busStepId;
    }

    /**
     * A missing price reads as "0", so callers get a numeric string instead of null or empty.
     */
    public String getPayPrice() {
        return TextUtils.isEmpty(payPrice) ? "0" : payPrice;
    }

    public String getNotPay() {
        return notPay;
    }

    public String getActualId() {
        return actualId;
    }

    public String getCreateBy() {
        return createBy;
    }

    /**
     * Defaults to "0", which the field comment defines as another user's subscription, so an empty
     * value is never reported as the user's own.
     */
    public String getIsSelfOrder() {
        return TextUtils.isEmpty(isSelfOrder) ? "0" : isSelfOrder;
    }

    /**
     * Writes "" back into weekDay when it is null or empty, so the field itself is non-null after
     * the first call. The other defaulting getters here leave their field unchanged.
     */
    public String getWeekDay() {
        if (TextUtils.isEmpty(weekDay)) {
            weekDay = "";
        }
        return weekDay;
    }

    public String getVendor() {
        return vendor;
    }

    public String getContactTel() {
        return contactTel;
    }

    /**
     * getWoId above reads this field and returns it raw, so it may be null.
     */
    private String woId;

}
