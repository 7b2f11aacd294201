/*
 * Use case that changes a user's password through RetrofitHelper. The user id is fixed at
 * construction, while the old and new passwords come in through setters. They are read only when
 * buildUseCaseObservable runs, so they must be set before the use case is executed; any value left
 * unset is passed on as null.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class ChangePasswordCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String userId;
    private String oldPassword;
    private String newPassword;

    public ChangePasswordCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper, String userId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.userId = userId;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Builds the request from the current field values each time it is called, so a later setter
     * call changes the next request.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.changePassword(userId, oldPassword, newPassword);
    }
}
