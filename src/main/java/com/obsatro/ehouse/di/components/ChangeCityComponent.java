/*
 * Activity-scoped component joining the activity and change-city modules to the application
 * component; getCityPresenter returns an injected ChangeCityPresenter built from those bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ChangeCityModule;
import com.obsatro.ehouse.presenter.ChangeCityPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ChangeCityModule.class})
public interface ChangeCityComponent extends ActivityComponent {

    ChangeCityPresenter getCityPresenter();

}
