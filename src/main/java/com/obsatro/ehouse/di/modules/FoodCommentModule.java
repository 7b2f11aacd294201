/*
 * Dagger module for the food comment screen. It holds the view, a product id and a page size given
 * at construction. It exposes the view, the page size as a plain int binding, and a
 * FoodCommentCase built from the threading and HTTP dependencies plus those two values.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.FoodCommentCase;
import com.obsatro.ehouse.presenter.contract.FoodCommentContract;

import dagger.Provides;

@dagger.Module
public class FoodCommentModule {
    private final FoodCommentContract.View mView;
    private final String productId;
    private final int pageSize;

    public FoodCommentModule(FoodCommentContract.View mView, String productId, int pageSize) {
        this.mView = mView;
        this.productId = productId;
        this.pageSize = pageSize;
    }

    @PerActivity
    @Provides
    FoodCommentContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    int providePageSize() {
        return pageSize;
    }

    @PerActivity
    @Provides
    FoodCommentCase provideFoodCommentCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                           RetrofitHelper retrofit){
        // productId and pageSize reach the use case unchanged from the constructor. For example, a
        // module built with pageSize 10 yields a case constructed with 10.
        return new FoodCommentCase(threadExecutor,postExecutionThread,retrofit,productId,pageSize);
    }
}
