/*
 * Asks RetrofitHelper.requestHouseIdentityAuthCode for an auth code tied to a name, a phone and a
 * unit. The unit id is fixed at construction. Name and phone are set later through setters and
 * read only when buildUseCaseObservable runs, so both must be set first, or null is sent.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class HouseIdentityRequestAuthCodeCase extends UseCase {


    //region Private
    private final RetrofitHelper mRetrofitHelper;
    private final String unitId;

    //endregion

    private String name;
    private String phone;

    public HouseIdentityRequestAuthCodeCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper,
            String unitId
    ) {
        super(threadExecutor,postExecutionThread);

        mRetrofitHelper=retrofitHelper;
        this.unitId=unitId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    //region UseCase Methods
    @Override
    protected Observable buildUseCaseObservable() {
       // The order is name, phone, then the fixed unitId. It must match the helper's parameter
       // order.
       return mRetrofitHelper.requestHouseIdentityAuthCode(name,phone,unitId);
    }
    //endregion
}
