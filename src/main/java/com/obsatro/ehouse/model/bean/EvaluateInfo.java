/*
 * One row of an evaluation form, whose kind is set by dataType according to the codes above. Only
 * the score can be changed after construction.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：评价模板项
 */

public class EvaluateInfo {
    /**
     * 0：评价项（服务器返回）
     * 1：评价模板（内容、图片）
     * 2：地图
     */
    private int dataType;
    private String id;
    /**
     * 评价项名称
     */
    private String evaluateName;
    /**
     * 评分
     */
    private String evaluateVal;

    /**
     * Sets only the row kind. id, name and score stay null unless the score is later set through
     * setEvaluateVal.
     */
    public EvaluateInfo(int dataType) {
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }

    public String getId() {
        return id;
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public String getEvaluateVal() {
        return evaluateVal;
    }

    public void setEvaluateVal(String evaluateVal) {
        this.evaluateVal = evaluateVal;
    }
}
