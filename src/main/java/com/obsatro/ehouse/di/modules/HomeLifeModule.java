/*
 * Dagger module that hands the HomeLifeContract.View given at construction to its consumers and
 * binds the abstract UseCase type to whatever HomeLifeCase the graph supplies.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.HomeLifeCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HomeLifeContract;

import dagger.Provides;

/**
 * 生活服务数据模型模块类
 */
@dagger.Module
public class HomeLifeModule {

    /**
     * Held for the module's lifetime and returned unchanged; a null view is not checked here.
     */
    private final HomeLifeContract.View mView;

    public HomeLifeModule(HomeLifeContract.View view) {
        mView = view;
    }

    @Provides
    HomeLifeContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    UseCase provideHomeLifeCase(HomeLifeCase getHomeLife) {
        return getHomeLife;
    }
}
