/*
 * Dagger module for the incident release screen. It binds the view and the isRepair flag given to
 * the constructor, and builds an UploadImageUseCase and a ReleaseIncidentUseCase from the injected
 * executor, post-execution thread and RetrofitHelper. Both interactors take those three
 * dependencies in the same order, and all four bindings carry @PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ReleaseIncidentUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.presenter.contract.ReleaseIncidentContract;

import dagger.Provides;

@dagger.Module
public class ReleaseIncidentModule {

    private final ReleaseIncidentContract.View mView;
    /**
     * Fixed at construction; anything injecting the boolean sees this same value for the
     * component's lifetime.
     */
    private final boolean isRepair;

    public ReleaseIncidentModule(ReleaseIncidentContract.View mView, boolean isRepair) {
        this.mView = mView;
        this.isRepair = isRepair;
    }

    @PerActivity
    @Provides
    ReleaseIncidentContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    boolean provideIsRepair() {
        return isRepair;
    }

    @PerActivity
    @Provides
    UploadImageUseCase provideUploadImageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        return new UploadImageUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @PerActivity
    @Provides
    ReleaseIncidentUseCase provideReleaseIncidentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper){
        return new ReleaseIncidentUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }
}
