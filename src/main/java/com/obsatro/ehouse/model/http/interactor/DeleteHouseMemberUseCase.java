/*
 * Use case that asks RetrofitHelper to delete a house member by id, and passes the executors to
 * the UseCase superclass.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class DeleteHouseMemberUseCase extends UseCase {

    /**
     * Stays null until setId is called. It is read when buildUseCaseObservable runs.
     */
    private String id;

    private final RetrofitHelper mRetrofitHelper;

    public DeleteHouseMemberUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.deleteHouseMember(id);
    }

}
