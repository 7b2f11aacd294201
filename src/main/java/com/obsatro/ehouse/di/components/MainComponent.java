/*
 * An activity-scoped component that takes shared objects from ApplicationComponent and its own
 * bindings from ActivityModule and MainModule. inject fills a HomeActivity's injectable fields.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.MainModule;
import com.obsatro.ehouse.home.HomeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, MainModule.class})
public interface MainComponent extends ActivityComponent {

    void inject(HomeActivity homeActivity);

}
