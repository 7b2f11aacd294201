package com.obsatro.ehouse.model.bean;

import java.io.Serializable;

/**
 * Holds one fee line of a monthly bill: an amount string and a fee type name. It is Serializable,
 * so it can be written out as a whole, for example inside an Intent extra.
 */
public class BillDetailsBean implements Serializable{
    private String paymentAmount;
    private String feeTypeName;

    @Override
    public String toString() {
        // The printed label is "PaymentDetailsBean" and not this class name, which matters when
        // searching logs.
        return "PaymentDetailsBean{" +
                "paymentAmount='" + paymentAmount + '\'' +
                ", feeTypeName='" + feeTypeName + '\'' +
                '}';
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }
}
