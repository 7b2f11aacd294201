/*
 * Completes a PersonalProductCouponPresenter after construction by setting its mActivity field
 * from the provider. The provider is read again on every injection, so each presenter gets
 * whatever Activity the provider supplies at that moment.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalProductCouponPresenter_MembersInjector
    implements MembersInjector<PersonalProductCouponPresenter> {
  private final Provider<Activity> mActivityProvider;

  public PersonalProductCouponPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PersonalProductCouponPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new PersonalProductCouponPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(PersonalProductCouponPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant has no explicit null check on the instance.
   */
  public static void injectMActivity(
      PersonalProductCouponPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
