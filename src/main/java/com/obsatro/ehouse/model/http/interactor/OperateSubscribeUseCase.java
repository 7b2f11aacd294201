/*
 * Sends one subscription operation. Callers set the operate id and the subscribe id through
 * setters, and the built observable calls RetrofitHelper.operateSubscribe with both.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class OperateSubscribeUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    /**
     * Both ids start as null and are passed as they stand, operate id first, so each must be set
     * before building. Values persist across builds until they are replaced.
     */
    private String operateId;

    private String subscribeId;

    public OperateSubscribeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);

        this.mRetrofitHelper = retrofitHelper;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.operateSubscribe(operateId, subscribeId);
    }
}
