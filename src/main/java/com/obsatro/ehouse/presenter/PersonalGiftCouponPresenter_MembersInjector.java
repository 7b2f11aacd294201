/*
 * Sets the field-injected mActivity of PersonalGiftCouponPresenter from an Activity provider,
 * either through the MembersInjector interface or through the static injectMActivity helper.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalGiftCouponPresenter_MembersInjector
    implements MembersInjector<PersonalGiftCouponPresenter> {
  private final Provider<Activity> mActivityProvider;

  public PersonalGiftCouponPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PersonalGiftCouponPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new PersonalGiftCouponPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(PersonalGiftCouponPresenter instance) {
    // A null target fails at once with an explicit message instead of a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Static variant that sets only this one field and does no null check on the instance.
   */
  public static void injectMActivity(
      PersonalGiftCouponPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
