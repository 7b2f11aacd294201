/*
 * Carries a layout code and a classification id; CompanyListFragment acts on it only when the id
 * matches its own classification, and treats code "01" as the linear list.
 */
package com.obsatro.ehouse.product;

/**
 * 变换布局事件
 */

public class ChangeViewTypeEvent {
    private  String viewType;
    private  String classfyId;

    public ChangeViewTypeEvent(String viewType, String classfyId) {
        this.viewType = viewType;
        this.classfyId = classfyId;
    }

    public String getViewType() {
        return viewType;
    }

    public String getClassfyId() {
        return classfyId;
    }
}
