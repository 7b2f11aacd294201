/*
 * Injectable use case whose Observable comes from RetrofitHelper.acquireProductDetailCouponCase
 * with the stored courtesyCardId. buildUseCaseObservable reads that field when it is called, so
 * setCourtesyCardId must come first.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class AcquireProductDetailCouponCase extends UseCase {

    private String courtesyCardId;
    private final RetrofitHelper mRetrofitHelper;


    @Inject public AcquireProductDetailCouponCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * If it is never called, the coupon request gets a null id.
     */
    public void setCourtesyCardId(String courtesyCardId) {
        this.courtesyCardId = courtesyCardId;
    }

    @Override protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.acquireProductDetailCouponCase(courtesyCardId);
    }
}
