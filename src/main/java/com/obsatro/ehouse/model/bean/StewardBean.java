/*
 * Read-only record for one steward, holding identity, contact details, photo URL, status, unit
 * name and create/modify audit fields. The class declares only getters, so each field keeps its
 * default value unless it is filled from outside the class.
 */
package com.obsatro.ehouse.model.bean;

public class StewardBean {

    private String id;
    private String name;
    private String content;
    private String telephone;
    private String wechatid;
    private String idcard;
    private String sex;
    private String imgUrl;
    private String status;
    private String createBy;
    /**
     * createTime and modifyTime are primitive longs, so when never set they read as 0 rather than
     * null.
     */
    private long createTime;
    private String modifyBy;
    private long modifyTime;
    private String unitName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWechatid() {
        return wechatid;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getSex() {
        return sex;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getUnitName() {
        return unitName;
    }
}
