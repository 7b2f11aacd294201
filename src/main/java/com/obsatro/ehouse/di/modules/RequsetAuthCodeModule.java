/*
 * Supplies the auth code screen's view and a RequestAuthCodeCase. The use case is built from the
 * injected Retrofit helper, thread executor and post-execution thread, plus the registration flag
 * given at construction.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.presenter.contract.RequsetAuthCodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RequsetAuthCodeModule
{
    private final RequsetAuthCodeContract.View mView;
    private final boolean isRegister;

    public RequsetAuthCodeModule(boolean isRegister, RequsetAuthCodeContract.View mView)
    {
        this.isRegister = isRegister;
        this.mView = mView;
    }

    /**
     * This provider carries no PerActivity scope, but it returns the same stored view on every
     * call either way.
     */
    @Provides
    RequsetAuthCodeContract.View prodiveView() {
        return mView;
    }

    @PerActivity
    @Provides
    RequestAuthCodeCase provideRequestAuthCodeCase(
            RetrofitHelper retrofitHelper,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread)
    {
        // isRegister is fixed per module instance, so every use case this module builds shares the
        // same registration flag.
        return new RequestAuthCodeCase(retrofitHelper, threadExecutor, postExecutionThread, isRegister);
    }
}
