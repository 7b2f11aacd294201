/*
 * Sends a password change for an account. Both the account and the password are set through
 * setters before the Observable is built, and the instance holds no id fixed at construction.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class UpdatePasswordCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    /**
     * Both fields are null until their setters run, and a reused instance keeps the last values
     * set.
     */
    private String account;
    private String password;

    @Inject
    public UpdatePasswordCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The third argument is a fixed literal, the same on every call.
        return mRetrofitHelper.updatePassword(account, password, "1");
    }
}
