/*
 * Groups an incident detail response into three parts: the subscription record, the list of
 * appraisal rows and a list of ButtonInfo entries. Each part has a plain getter and setter that
 * store and return the reference as given.
 */
package com.obsatro.ehouse.model.bean;

import java.util.List;

/**
 * @description 事件详情基本信息
 */
public class IncidentDetailBean {

    private IncidentDetaiSubscribelBean subscribes;
    private List<IncidentAppraisalInfo> appraisal;


    public IncidentDetaiSubscribelBean getSubscribes() {
        return subscribes;
    }

    public void setSubscribes(IncidentDetaiSubscribelBean subscribes) {
        this.subscribes = subscribes;
    }

    public List <IncidentAppraisalInfo> getAppraisal() {
        return appraisal;
    }

    public void setAppraisal(List <IncidentAppraisalInfo> appraisal) {
        this.appraisal = appraisal;
    }

    public List<ButtonInfo> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonInfo> buttons) {
        this.buttons = buttons;
    }

    private List<ButtonInfo> buttons;


}
