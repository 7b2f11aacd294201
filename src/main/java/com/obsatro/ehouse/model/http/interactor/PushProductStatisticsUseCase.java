/*
 * Use case that sends a statistics request for one pushed message through RetrofitHelper. The
 * message id is injected once at construction and reused for every execution of the instance.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class PushProductStatisticsUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String messageId;

    @Inject
    public PushProductStatisticsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper, @Named("messageId") String messageId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.messageId = messageId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.pushProductStatistics(messageId);
    }
}
