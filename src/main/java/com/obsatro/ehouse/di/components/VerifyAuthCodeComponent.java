/*
 * Activity-scoped Dagger component for entering the verification code. It injects
 * InputAuthCodeFragment from ActivityModule, VerifyAuthCodeModule and ApplicationComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.VerifyAuthCodeModule;
import com.obsatro.ehouse.login.InputAuthCodeFragment;

import dagger.Component;

/**
 * 输入验证码 的 Component.
 */
@PerActivity
@Component(dependencies = {ApplicationComponent.class} ,
           modules = {ActivityModule.class, VerifyAuthCodeModule.class})
public interface VerifyAuthCodeComponent extends ActivityComponent{

    // Dagger fills the fragment's @Inject members. Instances bound @PerActivity are shared by
    // every injection through the same component.
    void inject(InputAuthCodeFragment inputAuthCodeFragment);
}
