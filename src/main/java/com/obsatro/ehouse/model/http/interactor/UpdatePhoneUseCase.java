/*
 * Sends a phone-number update for one user as an observable request. The user id is fixed when the
 * object is built, while the phone is set later through setPhone and read only when the request
 * observable is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class UpdatePhoneUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String userId;
    /**
     * Not final so it can be set after construction; it stays null, and null is passed on, if
     * setPhone is never called.
     */
    private String phone;

    public UpdatePhoneUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              RetrofitHelper retrofitHelper, String userId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the current phone value each time it is built, so setPhone must come before this
        // call.
        return mRetrofitHelper.updatePhone(phone, userId);
    }
}
