/*
 * Requests address information for a visit as an observable. It takes no input beyond its injected
 * dependencies.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class VisitAddrInfoUseCase extends UseCase {

    /**
     * Not final, unlike the helper field in the sibling cases. It is still assigned only in the
     * constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public VisitAddrInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Has no parameters, so each build issues the same request.
        return mRetrofitHelper.visitAddrInfo();
    }
}
