/*
 * Dagger module for the food shop details screen. It binds the view it was given and builds a
 * FoodShopDetailsUseCase from the threading and HTTP dependencies, a company id, a classify value
 * and a project id. Both bindings carry the PerActivity scope annotation.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.FoodShopDetailsUseCase;
import com.obsatro.ehouse.presenter.contract.FoodShopDetailsContract;
import com.obsatro.ehouse.util.CacheUtil;

import dagger.Provides;

@dagger.Module
public class FoodShopDetailsModule {

    private final FoodShopDetailsContract.View mView;
    private final String companyId;
    private final String classify;
    private final String projectId;

    public FoodShopDetailsModule(FoodShopDetailsContract.View mView, String id, String classify, String projectId) {
        this.mView = mView;
        // The constructor's id parameter is stored as companyId and passed to the use case in that
        // position.
        this.companyId = id;
        this.classify = classify;
        this.projectId = projectId;
    }

    @PerActivity
    @Provides
    FoodShopDetailsContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    FoodShopDetailsUseCase provideFoodShopDetailsUseCase(ThreadExecutor executor, PostExecutionThread thread,
                                                         RetrofitHelper helper){
        // The project id given to the use case is read from CacheUtil.getProjectId() each time
        // this method runs.
        return new FoodShopDetailsUseCase(executor,thread,helper,companyId,classify, CacheUtil.getProjectId());
    }
}
