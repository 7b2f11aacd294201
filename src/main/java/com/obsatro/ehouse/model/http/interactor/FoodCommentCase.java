/*
 * Requests one page of comments for a product through RetrofitHelper. The product id and page size
 * are fixed at construction, while the page index is changed with setPageIndex between builds to
 * move through the pages.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class FoodCommentCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    /**
     * Starts at the first page, 1. Setting it to 2 before the next build fetches the second page,
     * with pageSize items per page.
     */
    private int pageIndex = 1;
    private final int pageSize;
    private final String productId;

    @Inject
    public FoodCommentCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           RetrofitHelper retrofitHelper,
                           String productId,
                           int pageSize) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.productId = productId;
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.getFoodComment(productId, pageIndex, pageSize, "1");
    }
}
