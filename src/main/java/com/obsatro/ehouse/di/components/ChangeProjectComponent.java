/*
 * Activity-scoped component that layers the activity and change-project modules over the
 * application component; getProjectPresenter returns a ChangeProjectPresenter assembled from those
 * bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ChangeProjectModule;
import com.obsatro.ehouse.presenter.ChangeProjectPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ChangeProjectModule.class})
public interface ChangeProjectComponent extends ActivityComponent {

    ChangeProjectPresenter getProjectPresenter();

}
