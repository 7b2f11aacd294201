/*
 * Activity-scoped Dagger component built from ActivityModule and PayOrderModule plus
 * ApplicationComponent. Despite the module name, it exposes a FoodOrderPresenter.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.PayOrderModule;
import com.obsatro.ehouse.presenter.FoodOrderPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PayOrderModule.class})
public interface PayOrderComponent extends ActivityComponent {

    // The return type FoodOrderPresenter, not the name PayOrder, decides what binding Dagger looks
    // up.
    FoodOrderPresenter getOrderPresenter();
}
