/*
 * Dagger module for the feedback screen. It binds the view it was given and builds a
 * FeedBackUseCase from the shared threading and HTTP dependencies plus the user id and name
 * captured at construction. Both bindings carry the PerActivity scope annotation.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.FeedBackUseCase;
import com.obsatro.ehouse.presenter.contract.FeedbackContract;

import dagger.Provides;

@dagger.Module
public class FeedbackModule {
    private final FeedbackContract.View mView;
    private final String userId;
    private final String userName;

    public FeedbackModule(FeedbackContract.View mView, String userId, String userName) {
        this.mView = mView;
        this.userId = userId;
        this.userName = userName;
    }

    @PerActivity
    @Provides
    FeedbackContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    FeedBackUseCase provideFeedBackUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper){
        // The user id and name come straight from the constructor, so one module instance serves
        // one user; another user needs a new module.
        return new FeedBackUseCase(threadExecutor,postExecutionThread,retrofitHelper,userId,userName);
    }
}
