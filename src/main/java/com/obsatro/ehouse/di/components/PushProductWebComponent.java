/*
 * Activity-scoped Dagger component for the pushed product web page. It merges ActivityModule and
 * PushProductWebModule with ApplicationComponent exports.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.PushProductWebModule;
import com.obsatro.ehouse.presenter.PushProductWebPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PushProductWebModule.class})
public interface PushProductWebComponent extends ActivityComponent {

    // Provision method that returns the presenter built from the bindings above.
    PushProductWebPresenter getWebPresenter();

}
