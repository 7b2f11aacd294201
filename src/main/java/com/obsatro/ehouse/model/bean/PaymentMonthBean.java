/*
 * Carries one month of payment history: the month label, the total amount and the status as plain
 * strings, plus that month's list of bill detail beans. The class has no defaults or validation,
 * so each getter returns null until its setter runs. Because the class is Serializable,
 * serializing it also serializes billDetailList, so the list and its elements must be serializable
 * too.
 */
package com.obsatro.ehouse.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作用：缴费历史记录 缴费月份信息
 */

public class PaymentMonthBean implements Serializable {
    private String paymentMonth;
    private String totalAmount;
    private String paymentStatus;
    private List<BillDetailsBean> billDetailList;

    public String getPaymentMonth() {
        return paymentMonth;
    }

    public void setPaymentMonth(String paymentMonth) {
        this.paymentMonth = paymentMonth;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public List<BillDetailsBean> getBillDetailList() {
        return billDetailList;
    }

    public void setBillDetailList(List<BillDetailsBean> billDetailList) {
        this.billDetailList = billDetailList;
    }

    /**
     * Builds a debug string from all four fields. A null list prints as null; otherwise the list's
     * own toString output appears.
     */
    @Override
    public String toString() {
        return "PaymentMonthBean{" +
                "paymentMonth='" + paymentMonth + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", paymentStatus='" + paymentStatus + '\'' +
                ", billDetailList=" + billDetailList +
                '}';
    }
}
