/*
 * Activity-scoped Dagger component for the welcome screen. It builds from ActivityModule,
 * WelcomeModule and the ApplicationComponent dependency.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.WelcomeModule;
import com.obsatro.ehouse.presenter.WelcomePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, WelcomeModule.class})
public interface WelcomeComponent extends ActivityComponent {

    // Provision method. The presenter's dependencies come from these modules or
    // ApplicationComponent exports.
    WelcomePresenter getWelcomePresenter();

}
