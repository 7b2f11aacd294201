/*
 * Activity-scoped Dagger component for the subscribe rate screen. It combines ActivityModule and
 * SubscribeRateModule with the ApplicationComponent dependency.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.SubscribeRateModule;
import com.obsatro.ehouse.presenter.SubscribeRatePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SubscribeRateModule.class})
public interface SubscribeRateComponent extends ActivityComponent {

    // Provision method that returns the presenter built from this component's bindings.
    SubscribeRatePresenter getRatePresenter();

}
