/*
 * Dagger module for a subscription detail screen that holds the view and subscription id given at
 * construction and exposes them alongside four use cases. The detail use case is injected and
 * exposed again under the unqualified UseCase type. The cancel, confirm and operate use cases are
 * each built here from the same three dependencies: a thread executor, a post-execution thread and
 * a Retrofit helper.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CancelSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.ConfirmSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.SubscribeDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SubscribeDetailContract;

import dagger.Provides;

@dagger.Module
public class SubscribeDetailModule {

    private final SubscribeDetailContract.View mView;
    private final String subscribeId;

    public SubscribeDetailModule(SubscribeDetailContract.View view, String subscribeId) {
        this.mView = view;
        this.subscribeId = subscribeId;
    }

    @PerActivity
    @Provides
    SubscribeDetailContract.View provideView() {
        return mView;
    }

    /**
     * This is bound as a plain String with no qualifier, so an injection point asking for String
     * gets the subscription id. A second unqualified String binding in the same component would be
     * reported by Dagger as a duplicate.
     */
    @PerActivity
    @Provides
    String provideSubscribeId() {
        return this.subscribeId;
    }

    @PerActivity
    @Provides
    UseCase provideDetailUseCase(SubscribeDetailUseCase detailUseCase) {
        return detailUseCase;
    }

    /**
     * Unlike the detail use case, these three use cases get no subscription id, and each method
     * call constructs a new instance from its arguments.
     */
    @PerActivity
    @Provides
    CancelSubscribeUseCase provideCancelSubscribeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        return new CancelSubscribeUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @PerActivity
    @Provides
    ConfirmSubscribeUseCase provideConfirmSubscribeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        return new ConfirmSubscribeUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @PerActivity
    @Provides
    OperateSubscribeUseCase provideOperateSubscribeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        return new OperateSubscribeUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

}
