/*
 * Read-only holder for a housing unit's details and the list of its members. The class has no
 * constructor or setters that fill fields, so every getter returns null on an instance made with
 * new. All counts and identifiers are kept as strings.
 */
package com.obsatro.ehouse.model.bean;

import java.util.List;

public class HouseAllMembersBean {
    private String projectName;
    private String unitId;
    private String unitName;
    private String photo;
    private String reviewType;
    private String userId;
    private String custName;
    private String custPhone;
    private String regionId;
    private String regionName;
    private String createBy;
    /**
     * This is a string and is not derived from the peoples list; nothing here keeps the two in
     * step.
     */
    private String peopleSize;
    private String reviewTypeName;
    private List<HouseMemberBean> peoples;

    public String getProjectName() {
        return projectName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReviewType() {
        return reviewType;
    }

    public String getUserId() {
        return userId;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getPeopleSize() {
        return peopleSize;
    }

    public String getReviewTypeName() {
        return reviewTypeName;
    }

    /**
     * May be null, and callers iterating it need to check for that.
     */
    public List<HouseMemberBean> getPeoples() {
        return peoples;
    }
}
