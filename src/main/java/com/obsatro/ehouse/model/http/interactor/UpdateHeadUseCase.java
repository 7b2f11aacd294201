/*
 * Sends a new head photo value for a user id fixed at construction. The photo is set through
 * setHeadPhoto before the Observable is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class UpdateHeadUseCase extends UseCase {
    private final RetrofitHelper mRetrofitHelper;
    private final String userId;
    /**
     * Starts as null and keeps the last value set, so a reused instance resends the previous photo
     * unless it is set again.
     */
    private String headPhoto;

    public UpdateHeadUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, String userId) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.userId = userId;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads headPhoto at call time, so it must be set before this runs.
        return mRetrofitHelper.updateHead(headPhoto, userId);
    }
}
