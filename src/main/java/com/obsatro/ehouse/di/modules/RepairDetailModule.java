/*
 * Dagger module for the repair detail screen. It binds the view and a subId string fixed at
 * construction, exposes an injected RepairDetailUseCase under the abstract UseCase type, and
 * builds ConfirmSubscribeUseCase and OperateSubscribeUseCase from the injected executor,
 * post-execution thread and RetrofitHelper. Every binding here carries @PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ConfirmSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.RepairDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.RepairDetailContract;

import dagger.Provides;

@dagger.Module
public class RepairDetailModule {

    private final RepairDetailContract.View mView;
    /**
     * Fixed at construction and returned unchanged by provideSubId.
     */
    private final String subId;

    public RepairDetailModule(RepairDetailContract.View view, String subId) {
        mView = view;
        this.subId = subId;
    }

    @PerActivity
    @Provides
    RepairDetailContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    String provideSubId() {
        return subId;
    }

    @PerActivity
    @Provides
    UseCase provideRepairDetailUseCase(RepairDetailUseCase useCase) {
        return useCase;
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
