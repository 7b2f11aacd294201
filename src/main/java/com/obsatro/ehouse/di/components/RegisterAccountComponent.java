/*
 * Activity-scoped Dagger component for the user-info step of registration. It injects
 * InputUserInfoFragment from ActivityModule, RegisterAccountModule and ApplicationComponent
 * bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.RegisterAccountModule;
import com.obsatro.ehouse.login.InputUserInfoFragment;

import dagger.Component;

/**
 * 登录输入用户信息 Component
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, RegisterAccountModule.class})
public interface RegisterAccountComponent extends ActivityComponent{

    // Members injection. The fragment's injected members are null until this runs, so call it
    // early in the fragment's setup.
    void inject(InputUserInfoFragment inputUserInfoFragment);
}
