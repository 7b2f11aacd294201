/*
 * Wraps RetrofitHelper.houseMembers for a single unit as a UseCase and hands both executors to the
 * base constructor. The unit id is stored once and has no setter, so listing another unit's
 * members needs a new instance.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the members of a house unit.
 */
public class HouseMembersUseCase extends UseCase{


    private final RetrofitHelper mRetrofitHelper;
    private final String unitId;


    /**
     * For Dagger to build this, a String for unitId must be available to inject.
     */
    @Inject
    public HouseMembersUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper, String unitId
    ){
        super(threadExecutor,postExecutionThread);

        mRetrofitHelper=retrofitHelper;
        this.unitId = unitId;
    }




    @Override
    protected Observable buildUseCaseObservable() {
       return mRetrofitHelper.houseMembers(unitId);
    }
}
