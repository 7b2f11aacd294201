/*
 * Activity-scoped Dagger component for choosing a payment method. It builds from ActivityModule,
 * SelectPayMethodModule and ApplicationComponent bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.SelectPayMethodModule;
import com.obsatro.ehouse.presenter.SelectPayMethodPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SelectPayMethodModule.class})
public interface SelectPayMethodComponent extends ActivityComponent {

    // Provision method. Repeated calls on one component share only bindings marked @PerActivity.
    SelectPayMethodPresenter getPayMethodPresenter();
}
