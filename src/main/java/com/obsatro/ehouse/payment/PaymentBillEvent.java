/*
 * Carries one fetched bill list together with the query object that produced it. PaymentFragment
 * posts it, and both bill fragments read the list for their rows and the query's unit code and
 * status for the details intent.
 */
package com.obsatro.ehouse.payment;

import com.obsatro.ehouse.model.bean.PaymentDataBean;
import com.obsatro.ehouse.model.http.interactor.PaymentDetailsCase;

//缴费账单列表传递事件对象
public class PaymentBillEvent {
    private PaymentDataBean mPaymentDataBean;
    private PaymentDetailsCase mPaymentDetailsCase;

    public PaymentBillEvent(PaymentDataBean paymentDataBean,PaymentDetailsCase paymentDetailsCase){
        mPaymentDataBean=paymentDataBean;
        mPaymentDetailsCase=paymentDetailsCase;
    }
    public PaymentDataBean getPaymentDataBean() {
        return mPaymentDataBean;
    }

    public void setPaymentDataBean(PaymentDataBean paymentDataBean) {
        mPaymentDataBean = paymentDataBean;
    }

    public PaymentDetailsCase getPaymentDetailsCase() {
        return mPaymentDetailsCase;
    }

    public void setPaymentDetailsCase(PaymentDetailsCase paymentDetailsCase) {
        mPaymentDetailsCase = paymentDetailsCase;
    }

   }
