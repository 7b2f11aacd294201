/*
 * Activity-scoped Dagger component for the shopping trolley screen. It merges ActivityModule and
 * ShoppingTrolleyModule with ApplicationComponent exports.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ShoppingTrolleyModule;
import com.obsatro.ehouse.presenter.ShoppingTrolleyPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ShoppingTrolleyModule.class})
public interface ShoppingTrolleyComponent extends ActivityComponent {

    // Provision method whose presenter dependencies are resolved from the modules and
    // ApplicationComponent above.
    ShoppingTrolleyPresenter getTrolleyPresenter();
}
