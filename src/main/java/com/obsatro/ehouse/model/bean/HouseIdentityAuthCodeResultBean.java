/*
 * Declares five private fields with no constructor or accessors, so the class itself offers no way
 * to read or set them.
 */
package com.obsatro.ehouse.model.bean;

public class HouseIdentityAuthCodeResultBean {
    private String num;
    private String lostTime;
    private String status;
    private String createBy;
    private String createTime;
}
