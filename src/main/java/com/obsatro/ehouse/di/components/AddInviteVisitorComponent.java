/*
 * Activity-scoped component for adding an invited visitor: it layers the activity and
 * invite-visitor modules over the application component and returns a fully injected
 * AddInviteVisitorPresenter.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.AddInviteVisitorModule;
import com.obsatro.ehouse.presenter.AddInviteVisitorPresenter;

import dagger.Component;

/**
 * 功  能：添加邀请访客
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AddInviteVisitorModule.class})
public interface AddInviteVisitorComponent extends ActivityComponent {

    AddInviteVisitorPresenter getAddInviteVisitorPresenter();
}
