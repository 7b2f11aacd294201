/*
 * Builds the request for an evaluation template keyed by a business id and fetched through
 * RetrofitHelper. The id can come from injection, can start empty through the three-argument
 * constructor, or can be replaced later with setBusId before the observable is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class EvaluateTemplateUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private String busId;

    @Inject
    public EvaluateTemplateUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   RetrofitHelper retrofitHelper,
                                   String busId) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.busId=busId;
    }
    /**
     * Used outside injection: busId starts as the empty string, so setBusId must run first
     * whenever a real id is needed.
     */
    public EvaluateTemplateUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.busId="";
    }
    public void setBusId(String busId) {
        this.busId = busId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // busId is read each time this runs, so one setBusId call affects every later build.
        return mRetrofitHelper.getEvaluateTemplate(busId);
    }

}
