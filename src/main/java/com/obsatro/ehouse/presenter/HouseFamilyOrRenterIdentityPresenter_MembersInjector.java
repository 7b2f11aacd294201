/*
 * Completes a HouseFamilyOrRenterIdentityPresenter after construction: injectMembers sets
 * mActivity from the provider and then calls setPresenter(). The two static helpers do those steps
 * one at a time.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseFamilyOrRenterIdentityPresenter_MembersInjector implements MembersInjector<HouseFamilyOrRenterIdentityPresenter> {
  private final Provider<Activity> mActivityProvider;

  public HouseFamilyOrRenterIdentityPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<HouseFamilyOrRenterIdentityPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new HouseFamilyOrRenterIdentityPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(HouseFamilyOrRenterIdentityPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mActivity is set before setPresenter(), so the presenter is complete by the time its view
    // receives it.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      HouseFamilyOrRenterIdentityPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(HouseFamilyOrRenterIdentityPresenter instance) {
    instance.setPresenter();
  }
}
