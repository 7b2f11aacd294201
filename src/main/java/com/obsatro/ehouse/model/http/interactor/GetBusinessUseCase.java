/*
 * Looks up the business for a business code within a project through RetrofitHelper. Both values
 * are fixed at construction and injected under the names "busCode" and "projectId", so every build
 * sends the same request.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetBusinessUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String busCode;
    private final String projectId;

    @Inject
    public GetBusinessUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              RetrofitHelper retrofitHelper,
                              @Named("busCode") String busCode,
                              @Named("projectId")String projectId
                              ) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.busCode = busCode;
        this.projectId = projectId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.getBusinessByProject(busCode,projectId);
    }

}
