package com.obsatro.ehouse.model.bean;

import android.text.TextUtils;

/**
 * Only getStatus guards against a missing value; every other getter may return null.
 */
public class InvitationDetailsInfo {
    private String id;//	访客邀请id	是		0
    private String status;//	0 预约状态（未预约）	否	enum		0
    private String qrCode;//	二维码	是		0
    private String qrNum;//	数字码	是		0
    private String subTime;//	预约时间	是		0
    private String period;//	有效期时间	是		0
    private String guest;//	被拜访者姓名	是		0
    private String guestPhone;//	被拜访者手机号	是		0
    private String subject;//	拜访原因	是		0
    private String addr;//	详细地址（小区+楼栋+单元+门牌号）	是	String		0
    private String contactPerson;//	联系人	否	String		0
    private String contactPhone;//	联系人电话	否	String		0
    private String imgUrl;//	二维码图片路径	是	String		0
    private String projectId;//	项目id	是	String		0
    private String enterpriseName;//	企业名称

    public String getId() {
        return id;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQrNum() {
        return qrNum;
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

    public String getGuestPhone() {
        return guestPhone;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    /**
     * Returns "" for a missing status, so callers can compare it without a null check.
     */
    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }
}
