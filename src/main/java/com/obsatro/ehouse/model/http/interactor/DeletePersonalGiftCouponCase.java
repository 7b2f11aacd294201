/*
 * Use case that asks RetrofitHelper to delete a personal gift coupon by id. Its constructor has no
 * @Inject, so the creator passes the executors and helper, and the id comes later through setId.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class DeletePersonalGiftCouponCase extends UseCase {

    /**
     * Null until setId is called; buildUseCaseObservable sends whatever value it holds at that
     * time.
     */
    private String id;

    private final RetrofitHelper mRetrofitHelper;

    public DeletePersonalGiftCouponCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.deletePersonalGiftCoupon(id);
    }

    public void setId(String id) {
        this.id = id;
    }
}
