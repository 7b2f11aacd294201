/*
 * Activity-scoped Dagger component for the repair detail screen. It layers ActivityModule and
 * RepairDetailModule over ApplicationComponent exports.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.RepairDetailModule;
import com.obsatro.ehouse.presenter.RepairDetailPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, RepairDetailModule.class})
public interface RepairDetailComponent extends ActivityComponent {

    // Provision method. The presenter's constructor dependencies must all be bound in this graph.
    RepairDetailPresenter getDetailPresenter();
}
