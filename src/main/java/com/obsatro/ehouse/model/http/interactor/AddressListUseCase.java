/*
 * Injectable use case that asks for one page of a user's address list. userId and pageSize are
 * fixed at construction, and pageIndex starts at 1 and can be changed with setPageIndex before
 * each build.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class AddressListUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String userId;
    private final int pageSize;
    private int pageIndex;

    @Inject
    public AddressListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, String userId, int pageSize) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.userId = userId;
        this.pageSize = pageSize;
        pageIndex = 1;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Example: with pageSize 10, after setPageIndex(3) the call is getAddressList(userId, 3,
        // 10); nothing here rejects zero or negative indexes.
        return mRetrofitHelper.getAddressList(userId, pageIndex, pageSize);
    }
}
