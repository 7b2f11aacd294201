/*
 * Declares an activity-scoped component over ApplicationComponent, ActivityModule and
 * InvitationAddressModule whose only added member returns the invitation-address presenter, next
 * to what ActivityComponent already declares.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.InvitationAddressModule;
import com.obsatro.ehouse.presenter.InvitationAddressPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, InvitationAddressModule.class})
public interface InvitationAddressComponent extends ActivityComponent {
    InvitationAddressPresenter getInvitationAddressPresenter();
}
