/*
 * Wraps one RetrofitHelper call, houseBuildingByProject, as a UseCase and passes both executors to
 * the base constructor. The project id is fixed at construction and is used each time the
 * observable is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the buildings of a project.
 */
public class HouseBuildingUseCase extends UseCase{


    private final RetrofitHelper mRetrofitHelper;
    /**
     * There is no setter, so loading another project's buildings needs a new instance.
     */
    private final String projectId;


    @Inject
    public HouseBuildingUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper,
            String projectid) {

        super(threadExecutor,postExecutionThread);

        mRetrofitHelper=retrofitHelper;
        this.projectId  = projectid;
    }


    @Override protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.houseBuildingByProject(projectId);

    }
}
