/*
 * Activity-scoped component joining the activity and bind-phone modules to the application
 * component; it returns an injected BindPhonePresenter built from those bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.BindPhoneModule;
import com.obsatro.ehouse.presenter.BindPhonePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, BindPhoneModule.class})
public interface BindPhoneComponent extends ActivityComponent {

    BindPhonePresenter getBindPhonePresenter();

}
