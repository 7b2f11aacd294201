/*
 * Use case that asks RetrofitHelper to delete a personal product coupon identified by
 * courtesyCardUseId. Its constructor has no @Inject, so the creator supplies the executors and
 * helper directly.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class DeletePersonalProductCouponCase extends UseCase {

    /**
     * Null until setCourtesyCardUseId runs. It is mutable, so it can be changed between executions
     * of the same instance.
     */
    private String courtesyCardUseId;

    private final RetrofitHelper mRetrofitHelper;

    public DeletePersonalProductCouponCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.deletePersonalProductCoupon(courtesyCardUseId);
    }

    public void setCourtesyCardUseId(String courtesyCardUseId) {
        this.courtesyCardUseId = courtesyCardUseId;
    }
}
