/*
 * Carries the view and four payment strings passed in at construction and hands each one to the
 * graph. The strings share the String type, so each is bound under its own Named qualifier, and an
 * injection point must use the same name to receive it. An injected WechatPayUseCase is bound to
 * the UseCase type. All bindings are PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.model.http.interactor.WechatPayUseCase;
import com.obsatro.ehouse.presenter.contract.SelectPayMethodContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SelectPayMethodModule {
    private final SelectPayMethodContract.View mView;
    private final String orderDescription;
    private final String orderName;
    private final String payId;
    private final String payMoney;

    /**
     * Parameter order is view, description, name, pay id, money. Swapping two string arguments
     * still compiles but binds the wrong value to each name.
     */
    public SelectPayMethodModule(SelectPayMethodContract.View view, String orderDescription, String orderName, String payId, String payMoney) {
        mView = view;
        this.orderDescription = orderDescription;
        this.orderName = orderName;
        this.payId = payId;
        this.payMoney = payMoney;
    }

    @PerActivity
    @Provides
    SelectPayMethodContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    @Named("orderDescription")
    String provideOrderDescription() {
        return orderDescription;
    }

    @PerActivity
    @Provides
    @Named("orderName")
    String provideOrderName() {
        return orderName;
    }

    @PerActivity
    @Provides
    @Named("payId")
    String providePayId() {
        return payId;
    }

    @PerActivity
    @Provides
    @Named("payMoney")
    String providePayMoney() {
        return payMoney;
    }

    @PerActivity
    @Provides
    UseCase provideWechatPayUseCase(WechatPayUseCase wechatPayUseCase) {
        return wechatPayUseCase;
    }
}
