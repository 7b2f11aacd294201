/*
 * Fetches the home-screen function list for the current project through RetrofitHelper. The class
 * is marked @Deprecated, so every use of it draws deprecation warnings.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.util.CacheUtil;

import javax.inject.Inject;

import rx.Observable;

@Deprecated
public class GetHomeFunction extends UseCase{
    private final RetrofitHelper mRetrofitHelper;

    @Inject
    public GetHomeFunction(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The project id comes from CacheUtil at each build, not from the constructor, so it
        // reflects the value cached at that moment.
        return mRetrofitHelper.getHomeFunction(CacheUtil.getProjectId());
    }
}
