/*
 * Takes a fixed unitId at construction, with custName, custPhone and reviewType set afterwards.
 * All four are passed to RetrofitHelper.addHouseMember when buildUseCaseObservable runs.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

/**
 * description: 添加房屋成员
 */

public class AddHouseMemberUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String unitId;
    private String custName;
    private String custPhone;
    private String reviewType;

    public AddHouseMemberUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper,
            String unitId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.unitId = unitId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    /**
     * Any setter not called before this leaves its argument null in the request.
     */
    @Override protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.addHouseMember(unitId, custName, custPhone, reviewType);
    }
}
