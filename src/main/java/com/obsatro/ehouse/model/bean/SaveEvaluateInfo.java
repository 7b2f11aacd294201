/*
 * An id and an evaluation value fixed at construction, with no getters or setters.
 */
package com.obsatro.ehouse.model.bean;

public class SaveEvaluateInfo {
    private String id;
    private String evaluateVal;

    public SaveEvaluateInfo(String id, String evaluateVal) {
        this.id = id;
        this.evaluateVal = evaluateVal;
    }
}
