/*
 * Submits a name and phone for a unit to RetrofitHelper.identityHouseFamilyOrRenter, together with
 * a review type. Unit id and review type are fixed at construction. Name and phone are set
 * afterwards and read only when buildUseCaseObservable runs, so any left unset are sent as null.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class IdentityHouseFamilyOrRenterCase extends UseCase {


    //region Private
    private final RetrofitHelper mRetrofitHelper;
    private final String unitId;
    /**
     * Fixed per instance here, unlike the owner use case, where the review type comes from a
     * setter.
     */
    private final String reviewType;

    //endregion

    private String name;
    private String phone;

    public IdentityHouseFamilyOrRenterCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper,
            String unitId, String reviewType
    ) {
        super(threadExecutor,postExecutionThread);

        mRetrofitHelper=retrofitHelper;
        this.unitId = unitId;
        this.reviewType = reviewType;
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
       // The order is unitId, name, phone, reviewType. Keep it in step with the helper's signature
       // when editing.
       return mRetrofitHelper.identityHouseFamilyOrRenter(unitId,name,phone,reviewType);
    }
    //endregion
}
