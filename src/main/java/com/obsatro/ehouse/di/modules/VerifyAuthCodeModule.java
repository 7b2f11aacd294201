/*
 * Binds the auth-code verification screen's view and builds two use cases for it from the graph's
 * thread executor, post-execution thread and Retrofit helper. The boolean passed to the
 * constructor is stored once and forwarded only to RequestAuthCodeCase; VerifyAuthCodeCase gets no
 * per-screen value. Both use cases are @PerActivity, so a component of that scope builds each one
 * at most once.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;
import com.obsatro.ehouse.presenter.contract.VerifyAuthCodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyAuthCodeModule {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    private final boolean isRegister;
    private final VerifyAuthCodeContract.View mView;

    public VerifyAuthCodeModule(boolean flag, VerifyAuthCodeContract.View view) {
        isRegister = flag;
        mView = view;
    }

    @Provides
    VerifyAuthCodeContract.View prodiveView() {
        return mView;
    }

    @Provides
    @PerActivity
    RequestAuthCodeCase provideRequestAuthCodeCase(RetrofitHelper retrofitHelper,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        // isRegister is fixed when the module is created. Passing a different flag requires a new
        // module instance and component.
        return new RequestAuthCodeCase(retrofitHelper, threadExecutor, postExecutionThread,
                isRegister);
    }

    @Provides
    @PerActivity
    VerifyAuthCodeCase provideVerifyAuthCodeCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 RetrofitHelper retrofitHelper) {
        return new VerifyAuthCodeCase(threadExecutor, postExecutionThread, retrofitHelper);
    }
}
