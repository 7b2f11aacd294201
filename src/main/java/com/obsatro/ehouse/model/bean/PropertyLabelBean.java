/*
 * Wraps a single label string, which is read-only and may be null.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：标签
 */

public class PropertyLabelBean {
    private String labelWords;

    public String getLabelWords() {
        return labelWords;
    }
}
