/*
 * Groups one subscription's details with its appraisal list and button list. The getters hand back
 * the stored objects, which may be null.
 */
package com.obsatro.ehouse.model.bean;

import java.util.List;

public class RetSubscribeDetails {
    private SubscribeDetailsInfo subscribes;
    private List<AppraisalInfo> appraisal;
    private List<ButtonInfo> buttons;

    public SubscribeDetailsInfo getSubscribes() {
        return subscribes;
    }

    public List<AppraisalInfo> getAppraisal() {
        return appraisal;
    }

    public List<ButtonInfo> getButtons() {
        return buttons;
    }
}
