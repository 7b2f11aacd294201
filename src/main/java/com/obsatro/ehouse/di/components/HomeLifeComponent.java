/*
 * Declares an activity-scoped component over ApplicationComponent, ActivityModule and
 * HomeLifeModule; rather than exposing a presenter, it injects fields into a LifeFragment.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.HomeLifeModule;
import com.obsatro.ehouse.home.LifeFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HomeLifeModule.class})
public interface HomeLifeComponent extends ActivityComponent {
    void inject(LifeFragment fragment);

}
