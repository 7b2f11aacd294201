/*
 * Declares an activity-scoped component combining ApplicationComponent, ActivityModule and
 * FoodShopDetailsModule, exposing the shop-details presenter in addition to the members it
 * inherits from ActivityComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.FoodShopDetailsModule;
import com.obsatro.ehouse.presenter.FoodShopDetailsPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, FoodShopDetailsModule.class})
public interface FoodShopDetailsComponent extends ActivityComponent {

  FoodShopDetailsPresenter getPresenter();
}
