/*
 * Configures Dagger bindings for a complaint list screen. The constructor captures the view, user
 * id, repair flag, page size and project id. The view, page size and project id are exposed
 * directly as bindings. userId and isRepair reach the graph only through the IncidentListUseCase
 * built here. pageSize feeds both its own int binding and that use case, so the two always see the
 * same value.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CheckFunctionPermissionUseCase;
import com.obsatro.ehouse.model.http.interactor.IncidentListUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ComplainContract;

import dagger.Provides;

/**
 * Dagger Module
 */
@dagger.Module
public class ComplainModule {
    private final ComplainContract.View mView;
    private final boolean isRepair;
    private final String userId;
    private final int pageSize;
    private final String projectId;

    /**
     * The parameter order differs from the field order, with userId before isRepair. Callers must
     * pass the arguments in this order.
     */
    public ComplainModule(ComplainContract.View view, String userId, boolean isRepair, int pageSize, String projectId) {
        this.mView = view;
        this.userId = userId;
        this.isRepair = isRepair;
        this.pageSize = pageSize;
        this.projectId = projectId;
    }

    @Provides
    @PerActivity
    ComplainContract.View provideView() {
        return mView;
    }

    @Provides
    @PerActivity
    int providePageSize() {
        return pageSize;
    }

    @Provides
    @PerActivity
    String provideProjectId() {
        return projectId;
    }

    @PerActivity
    @Provides
    IncidentListUseCase provideIncidentListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                   RetrofitHelper retrofitHelper) {
        // The user id, repair flag and page size come from final fields, so every use case built
        // by one module instance lists incidents for the same user, flag and page size.
        return new IncidentListUseCase(threadExecutor, postExecutionThread, retrofitHelper, userId, isRepair, pageSize);
    }

    @PerActivity
    @Provides
    PraiseOrStampUseCase providePraiseOrStampUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                     RetrofitHelper retrofitHelper) {
        return new PraiseOrStampUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @PerActivity
    @Provides
    UseCase provideCheckFunctionPermissionUseCase(CheckFunctionPermissionUseCase checkFunctionPermissionUseCase) {
        return checkFunctionPermissionUseCase;
    }
}
