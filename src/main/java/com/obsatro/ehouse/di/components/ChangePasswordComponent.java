/*
 * Activity-scoped component that layers the activity and change-password modules over the
 * application component; getPresenter returns a ChangePasswordPresenter assembled from those
 * bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ChangePasswordModule;
import com.obsatro.ehouse.presenter.ChangePasswordPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ChangePasswordModule.class})
public interface ChangePasswordComponent extends ActivityComponent {

    ChangePasswordPresenter getPresenter();

}
