/*
 * Activity-scoped component joining the activity and circle modules to the application component;
 * instead of returning a presenter it injects the fields of a CircleFragment.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.CircleModule;
import com.obsatro.ehouse.home.CircleFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CircleModule.class})
public interface CircleComponent extends ActivityComponent {
    void inject(CircleFragment fragment);

}
