/*
 * Use case that asks RetrofitHelper to delete an invitation identified by subId. Its constructor
 * has no @Inject, so whoever creates it supplies the executors and helper.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class DeleteInvitationUseCase extends UseCase {

    /**
     * Null until setSubId runs; the value present when the observable is built is the one sent.
     */
    private String subId;

    private final RetrofitHelper mRetrofitHelper;

    public DeleteInvitationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.deleteInvitation(subId);
    }

}
