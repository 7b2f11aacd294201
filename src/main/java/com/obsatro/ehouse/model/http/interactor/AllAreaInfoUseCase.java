/*
 * Use case whose observable fetches all area info through RetrofitHelper, sending the three named
 * client strings it received at injection.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class AllAreaInfoUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    private final String cType;
    private final String cVersion;
    private final String appCode;

    @Inject
    public AllAreaInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper mRetrofitHelper, @Named("cType") String cType, @Named("cVersion") String cVersion, @Named("appCode") String appCode) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = mRetrofitHelper;
        this.cType = cType;
        this.cVersion = cVersion;
        this.appCode = appCode;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Calls allAreaInfo each time this runs, always with the same three arguments.
        return mRetrofitHelper.allAreaInfo(cType, cVersion, appCode);
    }
}
