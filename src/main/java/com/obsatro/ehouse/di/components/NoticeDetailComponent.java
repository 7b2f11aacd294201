/*
 * Dagger component for the notice detail screen, scoped @PerActivity. It layers ActivityModule and
 * NoticeDetailModule over ApplicationComponent exports.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.NoticeDetailModule;
import com.obsatro.ehouse.presenter.NoticeDetailPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, NoticeDetailModule.class})
public interface NoticeDetailComponent extends ActivityComponent {

    // Dagger resolves every constructor dependency of the presenter from this graph, and fails the
    // build if one is missing.
    NoticeDetailPresenter getDetailPresenter();

}
