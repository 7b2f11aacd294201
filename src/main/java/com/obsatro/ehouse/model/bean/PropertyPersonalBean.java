/*
 * Holds one user entry for display: profile strings, a praise count and a dataType tag.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：专家用户
 */

public class PropertyPersonalBean {
    private String id;
    private String userName;
    private String headPhoto;
    private String occupation;
    private String origin;
    private String profile;
    private int pointPraise;
    private int dataType = 0;//数据类型 0：vip用户  1：论坛用户(热帖用户)


    /**
     * Leaves dataType at its default of 0.
     */
    public PropertyPersonalBean() {
    }

    /**
     * Sets dataType explicitly. The other fields stay null or 0 because the class offers no way to
     * assign them except through setPointPraise.
     */
    public PropertyPersonalBean(int dataType) {
        this.dataType = dataType;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOrigin() {
        return origin;
    }

    public String getProfile() {
        return profile;
    }

    public int getPointPraise() {
        return pointPraise;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * pointPraise is the only field besides dataType that can be changed after construction.
     */
    public void setPointPraise(int pointPraise) {
        this.pointPraise = pointPraise;
    }
}
