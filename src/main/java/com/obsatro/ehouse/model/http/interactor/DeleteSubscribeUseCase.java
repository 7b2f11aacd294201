/*
 * Use case that asks RetrofitHelper to delete a subscription by id. Its constructor has no
 * @Inject, so the creator passes the executors and helper, and the id is set afterwards.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class DeleteSubscribeUseCase extends UseCase {

    /**
     * Null until setSubscribeId is called; buildUseCaseObservable reads it each time the
     * observable is built.
     */
    private String subscribeId;

    private final RetrofitHelper mRetrofitHelper;

    public DeleteSubscribeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.deleteSubscribe(subscribeId);
    }


}
