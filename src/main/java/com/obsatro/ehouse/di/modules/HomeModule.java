/*
 * Dagger module that supplies the view, three use cases and three strings captured at
 * construction. All three use cases share the UseCase type and all three strings share the String
 * type, so each binding carries a @Named qualifier, and injection sites must use the same name to
 * pick one.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.GetHomeAd;
import com.obsatro.ehouse.model.http.interactor.GetHomeFunction;
import com.obsatro.ehouse.model.http.interactor.StewardHeadUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HomeContract;

import dagger.Provides;

import javax.inject.Named;

/**
 * 首页数据模型模块类
 */
@dagger.Module
public class HomeModule {

    private final HomeContract.View mView;
    private final String cType;
    private final String cVersion;
    private final String appCode;

    public HomeModule(HomeContract.View view, String cType, String cVersion, String appCode) {
        mView = view;
        this.cType = cType;
        this.cVersion = cVersion;
        this.appCode = appCode;
    }

    @Provides
    HomeContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    @Named("homeAd")
    UseCase provideGetHomeAd(GetHomeAd getHomeAd) {
        return getHomeAd;
    }

    @PerActivity
    @Provides
    @Named("stewardHead")
    UseCase provideStewardHeadUseCase(StewardHeadUseCase stewardHeadUseCase) {
        return stewardHeadUseCase;
    }

    @PerActivity
    @Provides
    @Named("homeFunction")
    UseCase provideGetHomeFunction(GetHomeFunction getHomeFunction) {
        return getHomeFunction;
    }

    @PerActivity
    @Provides
    @Named("cType")
    String provideType() {
        return cType;
    }

    @PerActivity
    @Provides
    @Named("cVersion")
    String provideVersion() {
        return cVersion;
    }

    @PerActivity
    @Provides
    @Named("appCode")
    String provideCode() {
        return appCode;
    }
}
