/*
 * Holds a payment summary: a total amount string and the payment details grouped by month. It is
 * Serializable, so it can be passed whole.
 */
package com.obsatro.ehouse.model.bean;

import java.io.Serializable;
import java.util.List;

public class PaymentDataBean implements Serializable {

    /**
     * totalAmount : 总金额
     * list : 按月分组的缴费明细
     */

    private String totalAmount;
    private List<PaymentMonthBean> list;

    /**
     * The label in the text is "PaymentDetailsBean". The list part uses the list's own toString,
     * so it prints each month entry through that class's toString.
     */
    @Override
    public String toString() {
        return "PaymentDetailsBean{" +
                "totalAmount='" + totalAmount + '\'' +
                ", list=" + list +
                '}';
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<PaymentMonthBean> getList() {
        return list;
    }

    public void setList(List<PaymentMonthBean> list) {
        this.list = list;
    }

}
