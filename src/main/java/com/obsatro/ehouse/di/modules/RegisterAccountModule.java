/*
 * Dagger module for the account registration screen. It supplies the screen's view and builds the
 * two interactors the screen uses, a RegisterAccountCase and a LoginUseCase, from the thread
 * executor, post-execution thread and RetrofitHelper injected by the graph. The ctype and cVersion
 * strings are kept only to pass on to LoginUseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.RegisterAccountCase;
import com.obsatro.ehouse.presenter.contract.RegisterAccountContract;

import dagger.Provides;

@dagger.Module
public class RegisterAccountModule {

    private final RegisterAccountContract.View mView;
    private final String ctype;
    private final String cVersion;

    public RegisterAccountModule(RegisterAccountContract.View mView, String ctype, String cVersion) {
        this.mView = mView;
        this.ctype = ctype;
        this.cVersion = cVersion;
    }

    @Provides RegisterAccountContract.View provideView(){
        return mView;
    }

    @PerActivity
    @Provides
    RegisterAccountCase provideRegisterAccountCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper){
        // The last argument is the literal "1", not a constructor value, so every
        // RegisterAccountCase from this module gets the same string.
        return new RegisterAccountCase(threadExecutor, postExecutionThread, retrofitHelper, "1");
    }


    @PerActivity
    @Provides
    LoginUseCase provideLoginUseCase(RetrofitHelper retrofitHelper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        // RetrofitHelper comes first here, unlike the RegisterAccountCase constructor, and the
        // stored ctype and cVersion follow the executors.
        LoginUseCase loginUseCase = new LoginUseCase(retrofitHelper, threadExecutor, postExecutionThread, ctype, cVersion);
        return loginUseCase;
    }
}
