/*
 * Use case that loads line-chart detail data for one project and type through RetrofitHelper. Both
 * ids are injected at construction and are final, so every execution of an instance issues the
 * same request.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class PropertyLineChartDetailCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String projectId;
    private final String typeId;

    @Inject
    public PropertyLineChartDetailCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper,
                                       @Named("projectId") String projectId,
                                       @Named("typeId") String typeId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.projectId = projectId;
        this.typeId = typeId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.propertyLineChartDetail(projectId, typeId);
    }
}
