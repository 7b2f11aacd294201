/*
 * Queries payment details for a unit. Callers fill in the unit code and payment status through
 * setters, and buildUseCaseObservable passes those two values to RetrofitHelper.getPaymentDetails.
 * The getters return whatever the setters last stored, or null if a setter has not run.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class PaymentDetailsCase extends UseCase {


    private final RetrofitHelper mRetrofitHelper;
    /**
     * The request reads only UnitCode and paymentStatus; customerId is stored and read back
     * through its own getter and setter alone.
     */
    private  String customerId;
    private String UnitCode;
    private String paymentStatus;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setUnitCode(String unitCode) {
        UnitCode = unitCode;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getUnitCode() {
        return UnitCode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public PaymentDetailsCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, Gson gson) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // UnitCode is passed first and paymentStatus second; either one is sent as null if its
        // setter has not been called.
        return mRetrofitHelper.getPaymentDetails(UnitCode, paymentStatus);
    }
}
