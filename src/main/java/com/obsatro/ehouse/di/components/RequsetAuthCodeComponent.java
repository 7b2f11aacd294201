/*
 * Activity-scoped Dagger component for requesting an SMS verification code. It injects
 * InputPhoneNumberFragment with ActivityModule, RequsetAuthCodeModule and ApplicationComponent
 * bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.RequsetAuthCodeModule;
import com.obsatro.ehouse.login.InputPhoneNumberFragment;

import dagger.Component;

/**
 * 请求短信验证码 Component
 */

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
           modules = {ActivityModule.class, RequsetAuthCodeModule.class})
public interface RequsetAuthCodeComponent extends ActivityComponent{

    // Members injection into an already-created fragment, which must run before the fragment
    // touches its @Inject members.
    void inject(InputPhoneNumberFragment inputPhoneNumberFragment);
}
