/*
 * Activity-scoped component joining the activity and bind-email modules to the application
 * component; getPresenter returns an injected BindEmailPresenter built from those bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.BindEmailModule;
import com.obsatro.ehouse.presenter.BindEmailPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BindEmailModule.class})
public interface BindEmailComponent extends ActivityComponent {

    BindEmailPresenter getPresenter();

}
