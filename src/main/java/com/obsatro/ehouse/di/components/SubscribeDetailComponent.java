/*
 * Activity-scoped Dagger component for the subscribe detail screen. It layers ActivityModule and
 * SubscribeDetailModule over ApplicationComponent exports.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.SubscribeDetailModule;
import com.obsatro.ehouse.presenter.SubscribeDetailPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, SubscribeDetailModule.class})
public interface SubscribeDetailComponent extends ActivityComponent {

    // Dagger builds this presenter at runtime from bindings that were checked when the code was
    // compiled.
    SubscribeDetailPresenter getDetailPresenter();

}
