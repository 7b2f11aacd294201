/*
 * Activity-scoped Dagger component for the pass-code lock screen. It builds its graph from
 * ActivityModule, PassCodeModule and ApplicationComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.PassCodeModule;
import com.obsatro.ehouse.presenter.PassCodePresenter;

import dagger.Component;

/**
 * 密码锁
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PassCodeModule.class})
public interface PassCodeComponent extends ActivityComponent {

    // Provision method: the presenter's dependencies must be bound in those two modules or
    // exported by ApplicationComponent.
    PassCodePresenter getPassCodePresenter();

}
