/*
 * Checks an auth code for an account as an observable request. The container injects the
 * dependencies, and the caller sets the account and code through setters before the observable is
 * built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class VerifyAuthCodeCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    /**
     * Both values start as null and are passed on unchanged if their setters are not called.
     */
    private String account;
    private String authCode;

    @Inject
    public VerifyAuthCodeCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    public void setAccount(String account){
        this.account = account;
    }

    public void setAuthCode(String authCode){
        this.authCode = authCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the account and code at build time, so both setters must be called before this.
        return mRetrofitHelper.verifyAuthCode(account, authCode);
    }
}
