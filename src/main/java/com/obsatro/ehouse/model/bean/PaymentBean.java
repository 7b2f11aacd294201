/*
 * Summary of one unit's payment state. dataType is a text code ("1", "2" or "3" as listed below),
 * so callers must compare it as a string, not a number. All fields are read-only here.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：房屋缴费概况
 */

public class PaymentBean {

    /**
     * dataType : 1 有未缴费用，2 已结清，3 无账单
     * noPayTotalAmount : 未缴费用合计
     * unitCode : 单位编码
     * unitName : 单位名称
     */

    private String dataType;
    private String noPayTotalAmount;
    private String unitCode;
    private String unitName;

    public String getDataType() {
        return dataType;
    }

    public String getNoPayTotalAmount() {
        return noPayTotalAmount;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitName() {
        return unitName;
    }
}
