/*
 * Declares an activity-scoped component over ApplicationComponent, ActivityModule and
 * InviteVisitorDetailModule whose only added member returns the visitor-invitation detail
 * presenter, next to the members ActivityComponent declares.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.InviteVisitorDetailModule;
import com.obsatro.ehouse.presenter.InviteVisitorDetailPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, InviteVisitorDetailModule.class})
public interface InviteVisitorDetailComponent extends ActivityComponent {
    InviteVisitorDetailPresenter getDetailPresenter();
}
