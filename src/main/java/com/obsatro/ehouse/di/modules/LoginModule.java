/*
 * Supplies the login screen's view and a LoginUseCase. The use case is built from injected
 * networking and threading objects plus the client type and version strings given at construction.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.presenter.contract.LoginContract;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    private final LoginContract.View mView;
    private final String cVersion;
    private final String ctype;

    public LoginModule(LoginContract.View view, String ctype, String cVersion) {
        this.mView = view;
        this.ctype = ctype;
        this.cVersion = cVersion;
    }

    @Provides
    LoginContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    LoginUseCase provideLoginUseCase(RetrofitHelper retrofitHelper,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        // ctype is passed before cVersion, the same order as this module's constructor. Both are
        // Strings, so swapping them would compile and silently mix the two values.
        return new LoginUseCase(retrofitHelper, threadExecutor, postExecutionThread, ctype, cVersion);
    }
}
