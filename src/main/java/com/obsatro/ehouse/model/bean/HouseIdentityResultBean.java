/*
 * Declares private fields matching HouseBean's strings, plus modifyBy, auditStatus and a numeric
 * modifyTime. It has no accessors, so the class itself offers no way to read or set them.
 */
package com.obsatro.ehouse.model.bean;

public class HouseIdentityResultBean {

    private String id;
    private String custPhone;
    private String custName;
    private String status;
    private String userightunitId;
    private String unitId;
    private String unitName;
    private String reviewType;
    private String reviewTypeName;
    private String custSex;
    private String custIdentity;
    private String system;
    private String userId;
    private String modifyBy;
    private String auditStatus;
    /**
     * A long, unlike the string-typed time fields in the other models.
     */
    private long modifyTime;
}
