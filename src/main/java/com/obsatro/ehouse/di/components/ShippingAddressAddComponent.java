/*
 * Activity-scoped Dagger component for adding a shipping address. It combines ActivityModule and
 * ShippingAddressAddModule with the ApplicationComponent dependency.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule;
import com.obsatro.ehouse.presenter.ShippingAddressAddPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies ={ ApplicationComponent.class}, modules ={ActivityModule.class, ShippingAddressAddModule.class} )
public interface ShippingAddressAddComponent extends ActivityComponent{

    // Provision method. Dagger must find every constructor dependency of the presenter in this
    // graph.
    ShippingAddressAddPresenter getAddressAddPresenter();


}
