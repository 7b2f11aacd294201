/*
 * Sends an email change for a user id fixed at construction, with the new address supplied through
 * setpEmail before the Observable is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

/**
 * 修改email接口
 */

public class UpdateEmailUseCase extends UseCase {
    private final RetrofitHelper mRetrofitHelper;
    private final String userId;
    /**
     * Null until setpEmail is called, so a build before then sends null as the email.
     */
    private String pEmail;

    public UpdateEmailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              RetrofitHelper retrofitHelper, String userId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.userId = userId;
    }

    public void setpEmail(String pEmail) {
        this.pEmail = pEmail;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Email is sent first and user id second, the reverse of the order the constructor stored
        // them in.
        return mRetrofitHelper.updateEmail(pEmail, userId);
    }
}
