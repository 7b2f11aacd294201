/*
 * Fetches one page of the product specification list for the staggered (waterfall) layout. It uses
 * four strings fixed at construction, plus a page number and size that can change between builds.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

/**
 * 产品规格列表 瀑布流
 */

public class GetProductSpecStaggeredListCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String businessID;
    private final String classify;
    private final String projectId;
    private final String viewType;
    /**
     * Defaults give page 1 with 10 items; neither setter checks its range, so any int, including
     * 0, is passed through.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Inject
    public GetProductSpecStaggeredListCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper,
                                           String businessID, String classify, String projectId, String viewType) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.businessID = businessID;
        this.classify = classify;
        this.projectId = projectId;
        this.viewType = viewType;

    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.getProductSpecStaggeredList(projectId, businessID, classify,pageNo,pageSize,viewType);
    }

}
