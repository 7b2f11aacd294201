/*
 * Activity-scoped Dagger component for updating the password. It injects UpdatePasswordFragment
 * with ActivityModule, UpdatePasswordModule and ApplicationComponent bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.UpdatePasswordModule;
import com.obsatro.ehouse.login.UpdatePasswordFragment;

import dagger.Component;

/**
 * 更新密码的Component
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules ={ActivityModule.class, UpdatePasswordModule.class})
public interface UpdatePasswordComponent extends ActivityComponent{

    // Members injection into an existing fragment. Call it before any injected member is used,
    // because they are unset until then.
    void inject(UpdatePasswordFragment fragment);
}
