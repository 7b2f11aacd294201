/*
 * Fetches complainDetail data through RetrofitHelper for the injected sub id, paired with a fixed
 * incident type string.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class ComplainDetailUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String subId;
    private final String incidentType;

    @Inject
    public ComplainDetailUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper,
            String subId
    ){
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.subId = subId;
        // The incident type is hardcoded rather than injected, so every instance sends the same
        // value, "cmplain", with its sub id.
        this.incidentType = "cmplain";
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.complainDetail(subId, incidentType);
    }
}
