/*
 * Activity-scoped Dagger component for the notice screen. It pairs ActivityModule and NoticeModule
 * with the ApplicationComponent dependency.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.NoticeModule;
import com.obsatro.ehouse.presenter.NoticePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NoticeModule.class})
public interface NoticeComponent extends ActivityComponent {

    // The generic name is distinct only per component, and it returns a NoticePresenter built from
    // these bindings.
    NoticePresenter getPresenter();

}
