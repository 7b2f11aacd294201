/*
 * Use case that registers an account through RetrofitHelper, combining a register type fixed at
 * construction with an account, nickname and password set before each execute.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class RegisterAccountCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    /**
     * Fixed for the life of this instance, unlike the three fields below, which the setters may
     * change between executions.
     */
    private final String registerType;
    private String account;
    private String nickName;
    private String password;

    public RegisterAccountCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper, String registerType) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.registerType = registerType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The fields are read when execute builds the observable; any field never set is passed as
        // null, in the order account, nickname, password, type.
        return mRetrofitHelper.registerAccount(account, nickName, password, registerType);
    }
}
