/*
 * Holds three private string result fields, with no accessors.
 */
package com.obsatro.ehouse.model.bean;

public class UpdatePersonalResultBean {

    private String regId;
    private String docCode;
    private String imgId;
}
