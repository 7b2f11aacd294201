/*
 * Dagger module that returns its stored HotelAndTicketWebContract.View and binds the unqualified
 * UseCase type to a HomeLifeCase. HomeLifeModule makes the same binding, so a component that
 * installed both would have a duplicate UseCase binding.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.HomeLifeCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HotelAndTicketWebContract;

import dagger.Provides;

/**
 * 酒店及票务网页数据模型模块类
 */
@dagger.Module
public class HotelAndTicketWebModule {

    private final HotelAndTicketWebContract.View mView;

    public HotelAndTicketWebModule(HotelAndTicketWebContract.View view) {
        mView = view;
    }

    @Provides
    HotelAndTicketWebContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    UseCase provideHomeLifeCase(HomeLifeCase getHomeLife) {
        return getHomeLife;
    }
}
