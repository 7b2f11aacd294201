/*
 * Holds one received invitation from a one-week list as String fields with no setters. Each getter
 * returns the stored value unchanged, so any of them may return null. Unlike some other beans
 * here, no getter substitutes a default.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 一周邀请列表 收到的邀请时，服务端返回的json数据
 */
public class InvitationInfo {
    /**
     id:根据id查询详情
     guest:被邀请人
     qrCode:二维码
     subject:邀请单主题
     addr:物业地址
     contactPerson:联系人 被邀请人
     contactPhone:联系人电话
     parking:停车位
     period:有效期
     subTime:预约时间 预约返回的时间
     status:1论是不是我所预约的，如果过期状态为过期
     subscribeStatus:线下状态 0:线下   1:线上

     */


    private String id;
    private String guest;
    private String qrCode;
    private String subject;
    private String addr;
    private String contactPerson;
    private String contactPhone;
    /**
     * parking has a getter here but no counterpart in InvitationDetailsInfo.
     */
    private String parking;
    private String period;
    private String subTime;
    private String status;
    private String subscribeStatus;

    public String getId() {
        return id;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getSubTime() {
        return subTime;
    }

    public String getPeriod() {
        return period;
    }

    public String getGuest() {
        return guest;
    }

    public String getSubject() {
        return subject;
    }

    public String getAddr() {
        return addr;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getParking() {
        return parking;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }
}
