/*
 * Sends user feedback through RetrofitHelper, using a user id and name fixed at construction and a
 * message body set separately through setContent.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class FeedBackUseCase extends UseCase {


    private final RetrofitHelper mRetrofitHelper;

    private final String userId;
    private final String userName;
    /**
     * Starts null. setContent should run before the observable is built, or null is passed to
     * feedBack as it is.
     */
    private String content;

    public FeedBackUseCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           RetrofitHelper retrofitHelper,
                           String userId,
                           String userName) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.userId = userId;
        this.userName = userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // content is read at build time, so the latest setContent value is the one sent.
        return mRetrofitHelper.feedBack(userId,userName,content);
    }

}
