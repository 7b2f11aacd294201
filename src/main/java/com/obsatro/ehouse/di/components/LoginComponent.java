/*
 * Activity-scoped Dagger component that exposes the login presenter. It is built from
 * ActivityModule, LoginModule and a required ApplicationComponent dependency.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.LoginModule;
import com.obsatro.ehouse.presenter.LoginPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LoginModule.class})
public interface LoginComponent extends ActivityComponent {

    // Any @PerActivity bindings the presenter needs are shared across calls on one component
    // instance.
    LoginPresenter getLoginPresenter();
}
