/*
 * One bottom action button of a detail page. It has an operation id and name, a type code from the
 * list below and a colour code, and all of them are read-only here.
 */
package com.obsatro.ehouse.model.bean;

/**
 * @description 详情页底部操作按钮
 */
public class ButtonInfo {

    private String operateId;
    private String operateName;
    /**
     * 按钮类型
     * 01：操作
     * 02：支付
     * 03：评价
     * 04：退换/确认完成
     * 05：取消
     */
    private String buttonType;
    /**
     * 按钮颜色 1：红色
     */
    private String buttonColour;

    public String getOperateId() {
        return operateId;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getButtonColour() {
        return buttonColour;
    }
}
