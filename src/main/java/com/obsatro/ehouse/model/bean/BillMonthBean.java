package com.obsatro.ehouse.model.bean;

import java.util.List;

/**
 * Holds one month of billing: a title, the month, its total, a payment status and the fee lines
 * that make it up. All values are strings or a list reference that is stored and returned as
 * given, without any checks.
 */
public class BillMonthBean {
    private String title;
    private String paymentMonth;
    private String totalAmount;
    private String paymentStatus;
    private List<BillDetailsBean> billDetailList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    @Override
    public String toString() {
        // The field order here differs from the declaration order: title is printed after
        // paymentStatus, just before the detail list.
        return "BillMonthBean{" +
                "paymentMonth='" + paymentMonth + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", paymentStatus='" + paymentStatus + '\'' +
                ", title='" + title + '\'' +
                ", billDetailList=" + billDetailList +
                '}';
    }
}
