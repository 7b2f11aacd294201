/*
 * Use case that cancels a subscription by id through RetrofitHelper. The id is supplied by a
 * setter after construction rather than through the constructor.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class CancelSubscribeUseCase extends UseCase {
    private final RetrofitHelper mRetrofitHelper;

    private String subId;

    public CancelSubscribeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // subId is read only when this runs, so setSubId must be called first. If it was never
        // called, null is passed to cancelSubscribe.
        return mRetrofitHelper.cancelSubscribe(subId);
    }
}
