/*
 * Submits an owner's phone, name, auth code and review type for a unit to
 * RetrofitHelper.identityHouseOwner. Only the unit id is fixed at construction. The other four
 * values come from setters and are read only when buildUseCaseObservable runs, so each must be set
 * before building, or null is sent for it.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class IdentityHouseOwnerUseCase extends UseCase {


    //region Private
    private final RetrofitHelper mRetrofitHelper;
    private final String unitId;

    //endregion

    private String phone;
    private String name;
    private String authcode;
    /**
     * Set through a setter here, whereas the family-or-renter use case takes it in its
     * constructor.
     */
    private String  reviewType;

    public IdentityHouseOwnerUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper,
           String unitId) {
        super(threadExecutor,postExecutionThread);

        this.mRetrofitHelper=retrofitHelper;
        this.unitId = unitId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    //region UseCase Methods
    @Override
    protected Observable buildUseCaseObservable() {
       // The order is phone, name, unitId, authcode, reviewType, with unitId third. Keep it
       // matched to the helper's parameters.
       return mRetrofitHelper.identityHouseOwner(phone,name,unitId,authcode,reviewType);
    }
    //endregion
}
