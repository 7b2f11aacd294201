/*
 * Use case that asks RetrofitHelper for the bill details of one unit, filtered by the payment
 * status and month given at construction.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class BillDetailsCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;


    private String unitCode;
    private String paymentStatus;
    private String paymentMonth;


    public BillDetailsCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, String unitCode, String paymentStatus, String paymentMonth) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.unitCode = unitCode;
        this.paymentStatus = paymentStatus;
        this.paymentMonth = paymentMonth;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.getBillDetails(unitCode, paymentStatus, paymentMonth);
    }
}
