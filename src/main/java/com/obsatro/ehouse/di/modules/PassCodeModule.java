/*
 * Binds the pass-code view and project id, and binds UseCase to the CheckPassCodePermissionUseCase
 * the graph builds. It also builds a RefreshPassCodeUseCase by hand from the executor,
 * post-execution thread and RetrofitHelper.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CheckPassCodePermissionUseCase;
import com.obsatro.ehouse.model.http.interactor.RefreshPassCodeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PassCodeContract;

import dagger.Provides;

@dagger.Module
public class PassCodeModule  {

    private final PassCodeContract.View mView;
    private final String projectId;


    public PassCodeModule(PassCodeContract.View view,String projectId) {
        mView = view;
        this.projectId=projectId;
    }

    @PerActivity
    @Provides
    PassCodeContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    String provideProjectId(){
        return projectId;
    }

    @PerActivity
    @Provides
    UseCase providePassCodePermissionUseCase(CheckPassCodePermissionUseCase useCase){
        return useCase;
    }

    @PerActivity
    @Provides
    RefreshPassCodeUseCase provideRefreshPassCodeUseCase(ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         RetrofitHelper retrofitHelper){
        return new RefreshPassCodeUseCase(threadExecutor,postExecutionThread,retrofitHelper);
    }
}
