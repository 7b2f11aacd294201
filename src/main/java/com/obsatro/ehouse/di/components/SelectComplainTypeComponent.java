/*
 * Activity-scoped Dagger component for choosing a complaint type. It combines ActivityModule and
 * SelectComplainTypeModule with the ApplicationComponent dependency.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.SelectComplainTypeModule;
import com.obsatro.ehouse.presenter.SelectComplainTypePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SelectComplainTypeModule.class})
public interface SelectComplainTypeComponent extends ActivityComponent {

    // Dagger resolves this presenter from the module bindings or ApplicationComponent exports, and
    // a missing one fails compilation.
    SelectComplainTypePresenter getComplainTypePresenter();

}
