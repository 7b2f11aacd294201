/*
 * Activity-scoped component joining the activity and complain modules to the application
 * component; getPresenter returns a ComplainPresenter assembled from those bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ComplainModule;
import com.obsatro.ehouse.presenter.ComplainPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ComplainModule.class})
public interface ComplainComponent extends ActivityComponent {

    ComplainPresenter getPresenter();

}
