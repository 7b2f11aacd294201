/*
 * Use case that sends a client id and user id to RetrofitHelper's bindGeTuiCid call, together with
 * the Android release string, the app version from CacheUtil and two fixed strings.
 */
package com.obsatro.ehouse.model.http.interactor;

import android.os.Build;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.util.CacheUtil;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class BindGeTuiUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String userId;
    private final String clientId;

    @Inject
    public BindGeTuiUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, @Named("userId") String userId, @Named("cid") String clientId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.userId = userId;
        this.clientId = clientId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // clientId is passed before userId, which is the reverse of the constructor order. The OS
        // release and app version are read when the observable is built, not at injection.
        return mRetrofitHelper.bindGeTuiCid(clientId, userId, "1", Build.VERSION.RELEASE, CacheUtil.getAppVersion(), "C3");
    }
}
