/*
 * Use case that requests the bill order for one unit and payment month through RetrofitHelper.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class BillOrderCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    private String unitCode;

    private String paymentMonth;

    /**
     * Built by hand rather than injected. unitCode and paymentMonth are stored as given, with no
     * check for null or empty.
     */
    public BillOrderCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, String unitCode, String paymentMonth) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;

        this.unitCode = unitCode;
        this.paymentMonth = paymentMonth;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the current field values each time, and nothing shown changes them after
        // construction.
        return mRetrofitHelper.getBillOrder(unitCode, paymentMonth);
    }
}
