/*
 * Sends praise for one property staff member. The caller sets the person's id, and then
 * buildUseCaseObservable passes it to RetrofitHelper.praisePropertyPerson. The constructor has no
 * @Inject, so the case is built by hand.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

/**
 * 物业人员点赞的<code>Case</code>
 *
 */
public class PraisePropertyPersonCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    /**
     * Mutable and null until setPersonalId runs. The request uses whichever value was set last
     * before the observable is built.
     */
    private String personalId;

    public PraisePropertyPersonCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
    }

    public void setPersonalId(String personalId){
        this.personalId = personalId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.praisePropertyPerson(personalId);
    }
}
