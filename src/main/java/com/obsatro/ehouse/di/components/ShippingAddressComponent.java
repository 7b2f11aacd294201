/*
 * Activity-scoped Dagger component for the shipping address list. It builds from ActivityModule,
 * ShippingAddressModule and ApplicationComponent bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ShippingAddressModule;
import com.obsatro.ehouse.presenter.ShippingAddressPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class, ShippingAddressModule.class})
public interface ShippingAddressComponent extends ActivityComponent{

    // Returns the presenter, and any @PerActivity-scoped dependencies are reused within one
    // component instance.
    ShippingAddressPresenter getAddressPresenter();
}
