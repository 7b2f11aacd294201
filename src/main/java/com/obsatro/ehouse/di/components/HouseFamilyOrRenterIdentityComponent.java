/*
 * Declares an activity-scoped component that combines ApplicationComponent with ActivityModule and
 * HouseFamilyOrRenterIdentityModule, exposing the presenter for family-member or renter identity
 * alongside the members inherited from ActivityComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.HouseFamilyOrRenterIdentityModule;
import com.obsatro.ehouse.presenter.HouseFamilyOrRenterIdentityPresenter;

import dagger.Component;

/**
 * 加载共同居住人或租客认证
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HouseFamilyOrRenterIdentityModule
        .class})
public interface HouseFamilyOrRenterIdentityComponent extends ActivityComponent {

    HouseFamilyOrRenterIdentityPresenter getFamilyOrRenterIdentityPresenter();
}
