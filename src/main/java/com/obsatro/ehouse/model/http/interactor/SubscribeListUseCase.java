/*
 * Fetches one page of a user's subscription list. The user id, status and page size are fixed at
 * construction, while the page number can change through setPageNo between builds.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

public class SubscribeListUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final int mPageSize;
    private final String mUserId;
    private final String subscribeStatus;
    /**
     * Not final and defaults to 0, so a build before any setPageNo call asks for page 0.
     */
    private int mPageNo;
    public SubscribeListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                RetrofitHelper retrofitHelper, String subscribeStatus, String userId, int pageSize) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.subscribeStatus = subscribeStatus;
        mUserId = userId;
        mPageSize = pageSize;
    }

    public void setPageNo(int pNo) {
        mPageNo = pNo;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the fields at call time. For example, after setPageNo(2) with a page size of 10,
        // this requests subscribeList(userId, status, 2, 10).
        return mRetrofitHelper.subscribeList(mUserId, subscribeStatus, mPageNo, mPageSize);

    }
}
