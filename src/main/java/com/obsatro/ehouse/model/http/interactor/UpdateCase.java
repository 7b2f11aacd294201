/*
 * Requests update information for a client type and version. Both values come from the named
 * bindings cType and cVersion and stay fixed for the life of the instance.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class UpdateCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    private final String ctype;
    private final String cVersion;

    @Inject
    public UpdateCase(RetrofitHelper retrofitHelper, @Named("cType") String ctype, @Named("cVersion") String cVersion,
                        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.ctype = ctype;
        this.cVersion = cVersion;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // Takes no input per call, so every Observable built by one instance sends the same ctype
        // and cVersion.
        return mRetrofitHelper.getUpdateInfo(ctype, cVersion);
    }
}
