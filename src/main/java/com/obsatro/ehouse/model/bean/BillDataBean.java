package com.obsatro.ehouse.model.bean;

import java.util.List;

/**
 * Pairs an overall total amount, kept as a string, with the list of per-month bills. Neither value
 * is checked or copied; the list reference is stored and returned as given.
 */
public class BillDataBean {
    private String totalAmount;
    private List<BillMonthBean> list;


    public BillDataBean(String totalAmount, List<BillMonthBean> list) {
        this.totalAmount = totalAmount;
        this.list = list;
    }


    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<BillMonthBean> getList() {
        return list;
    }

    public void setList(List<BillMonthBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Includes the list's own toString output, which in turn prints each BillMonthBean.
        return "BillDataBean{" +
                "totalAmount='" + totalAmount + '\'' +
                ", list=" + list +
                '}';
    }
}
