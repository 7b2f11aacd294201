/*
 * Sends a phone number and an auth code to RetrofitHelper.confirmHouseIdentityAuthCode as a
 * UseCase. Both values are mutable fields set through setters and read only when
 * buildUseCaseObservable runs, so setPhone and setAuthCode must be called first, or null is sent.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class HouseIdentityConfirmAuthCodeCase extends UseCase {


    //region Private
    private final RetrofitHelper mRetrofitHelper;
    //endregion

    private String phone;
    private String authCode;

    public HouseIdentityConfirmAuthCodeCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper
    ) {
        super(threadExecutor,postExecutionThread);

        mRetrofitHelper=retrofitHelper;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    //region UseCase Methods
    @Override
    protected Observable buildUseCaseObservable() {
       // The fields are read at build time, so changing them later affects only observables built
       // after that.
       return mRetrofitHelper.confirmHouseIdentityAuthCode(phone,authCode);
    }
    //endregion
}
