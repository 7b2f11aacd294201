/*
 * Activity-scoped Dagger component for the repair screen. It draws bindings from ActivityModule,
 * RepairModule and ApplicationComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.RepairModule;
import com.obsatro.ehouse.presenter.RepairPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RepairModule.class})
public interface RepairComponent extends ActivityComponent {

    // The generic method name is reused across components, and here it returns a RepairPresenter.
    RepairPresenter getPresenter();

}
