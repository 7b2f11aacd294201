/*
 * Wraps RetrofitHelper.getHomeLifeInfo as a use case that takes no request parameters beyond its
 * executors.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

/**
 * 首页生活服务数据
 */

public class HomeLifeCase extends UseCase {

    /**
     * Assigned once in the constructor and read only by buildUseCaseObservable.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public HomeLifeCase(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;

    }


    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.getHomeLifeInfo();
    }
}
