/*
 * Activity-scoped Dagger component for releasing an incident. It combines ActivityModule and
 * ReleaseIncidentModule with the ApplicationComponent dependency.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ReleaseIncidentModule;
import com.obsatro.ehouse.presenter.ReleaseIncidentPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ReleaseIncidentModule.class})
public interface ReleaseIncidentComponent extends ActivityComponent {

    // Dagger builds the presenter from these bindings, and any @PerActivity ones are shared within
    // a single component instance.
    ReleaseIncidentPresenter getReleaseIncidentPresenter();
}
