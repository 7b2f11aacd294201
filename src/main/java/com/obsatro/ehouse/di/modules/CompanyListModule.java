/*
 * Dagger module for the company product list: it holds the view, three request values (businessID,
 * classify, projectId), two view strings and a layout flag. It builds two product-spec list use
 * cases that share the executors, RetrofitHelper and the three request values, differing only in
 * which view string they get: linearView goes to the linear case, staggeredView to the staggered
 * one. Only the view and the isLinearManager flag are bound directly.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecLinearListCase;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecStaggeredListCase;
import com.obsatro.ehouse.presenter.contract.CompanyListContract;

import dagger.Provides;

@dagger.Module
public class CompanyListModule {
    private final CompanyListContract.View mView;
    private final String businessID;
    private final String classify;
    private final String projectId;
    private final String linearView;
    private final String staggeredView;
    private final boolean isLinearManager;

    public CompanyListModule(CompanyListContract.View view, String businessID, String classify, String projectId, String linearView, String staggeredView, boolean isLinearManager) {
        mView = view;
        this.businessID = businessID;
        this.classify = classify;
        this.projectId = projectId;
        this.linearView = linearView;
        this.staggeredView = staggeredView;
        this.isLinearManager = isLinearManager;
    }

    @PerActivity
    @Provides
    CompanyListContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    boolean provideIsLinearManager() {
        return isLinearManager;
    }

    /**
     * Creates a new GetProductSpecLinearListCase on each call, passing linearView as its last
     * argument.
     */
    @PerActivity
    @Provides
    GetProductSpecLinearListCase provideShoppingCartNumCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper){
        return new GetProductSpecLinearListCase(threadExecutor, postExecutionThread, retrofitHelper, businessID, classify, projectId,linearView);
    }

    /**
     * Same inputs as the linear case except staggeredView, producing a new
     * GetProductSpecStaggeredListCase per call.
     */
    @PerActivity
    @Provides
    GetProductSpecStaggeredListCase provideBusinessUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper){
        return new GetProductSpecStaggeredListCase(threadExecutor, postExecutionThread, retrofitHelper, businessID, classify, projectId,staggeredView);
    }
}
