/*
 * Activity-scoped component that layers the activity and change-user-name modules over the
 * application component and returns a ChangeUserNamePresenter assembled from those bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ChangeUserNameModule;
import com.obsatro.ehouse.presenter.ChangeUserNamePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ChangeUserNameModule.class})
public interface ChangeUserNameComponent extends ActivityComponent {

    ChangeUserNamePresenter getChangeUserNamePresenter();

}
