/*
 * Activity-scoped Dagger component for the settings screen. It joins ActivityModule and
 * SettingModule with ApplicationComponent exports.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.SettingModule;
import com.obsatro.ehouse.presenter.SettingPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, SettingModule.class})
public interface SettingComponent extends ActivityComponent {

    // The returned presenter is built from these bindings, with ApplicationComponent supplying
    // application-wide dependencies.
    SettingPresenter getSettingPresenter();
}
