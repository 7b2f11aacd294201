/*
 * Use case that requests service-number data for one project through RetrofitHelper. The project
 * id is fixed when the instance is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class PropertyServiceNumberUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String projectId;

    @Inject
    public PropertyServiceNumberUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
              RetrofitHelper retrofitHelper, String projectId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.projectId = projectId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.propertyServiceNumber(projectId);
    }
}
