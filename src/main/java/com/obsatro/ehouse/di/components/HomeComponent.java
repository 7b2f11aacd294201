/*
 * An activity-scoped component that takes shared objects from ApplicationComponent and its own
 * bindings from ActivityModule and HomeModule. inject fills a HomeFragment's injectable fields.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.HomeModule;
import com.obsatro.ehouse.home.HomeFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeModule.class})
public interface HomeComponent extends ActivityComponent {
    void inject(HomeFragment fragment);

}
