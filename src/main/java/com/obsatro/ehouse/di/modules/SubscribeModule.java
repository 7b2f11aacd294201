/*
 * Holds the per-screen inputs for a subscribe list (the view, user id, subscribe type and page
 * size) and hands them to the graph through @Provides methods marked @PerActivity. The list use
 * case receives the stored type, user id and page size together with the injected executor,
 * post-execution thread and Retrofit helper. The delete use case receives only those three
 * injected dependencies.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.SubscribeListUseCase;
import com.obsatro.ehouse.presenter.contract.SubscribeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SubscribeModule {
    private final SubscribeContract.View mView;
    private final String userId, subscribeType;
    private final int pageSize;

    public SubscribeModule(SubscribeContract.View view, String userId, String subscribeType, int pageSize) {
        mView = view;
        this.userId = userId;
        this.subscribeType = subscribeType;
        this.pageSize = pageSize;
    }

    @PerActivity
    @Provides
    SubscribeContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    int providePageSize() {
        return pageSize;
    }

    @PerActivity
    @Provides
    SubscribeListUseCase provideSubscribeListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        // Argument order matters: subscribeType comes before userId here, the reverse of the
        // constructor's order, so swapping them would mix up the two strings without any compile
        // error.
        return new SubscribeListUseCase(threadExecutor, postExecutionThread, retrofitHelper, subscribeType, userId, pageSize);
    }

    @PerActivity
    @Provides
    DeleteSubscribeUseCase provideDeleteSubscribeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        return new DeleteSubscribeUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }
}
