/*
 * Use case that asks RetrofitHelper to confirm a subscription identified by a mutable subId, and
 * passes the executors to the UseCase superclass.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class ConfirmSubscribeUseCase extends UseCase {

    /**
     * Null until setSubId is called. buildUseCaseObservable reads it at build time, so it must be
     * set before each execution.
     */
    private String subId;

    private final RetrofitHelper mRetrofitHelper;

    @Inject
    public ConfirmSubscribeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.confirmSubscribe(subId);
    }

}
