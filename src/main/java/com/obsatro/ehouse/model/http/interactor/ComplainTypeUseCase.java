/*
 * Fetches complainType data through RetrofitHelper for one fixed busPid, so the use case takes no
 * request arguments beyond its executors and helper.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class ComplainTypeUseCase extends UseCase{

    private final RetrofitHelper mRetrofitHelper;
    private final String busPid;

    @Inject
    public ComplainTypeUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper
    ){
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        // The id is a constant string set here, not injected, so every instance queries the same
        // value.
        this.busPid = "ddecd2f2-0a92-11e5-b693-000c29a71492";
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.complainType(busPid);
    }
}
