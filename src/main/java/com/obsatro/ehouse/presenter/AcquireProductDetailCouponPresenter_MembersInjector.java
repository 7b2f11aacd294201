/*
 * Sets the Activity field of an already constructed AcquireProductDetailCouponPresenter from a
 * provider. injectMembers rejects a null presenter with an explicit NullPointerException, while
 * the static injectMActivity performs the same assignment without that check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcquireProductDetailCouponPresenter_MembersInjector
    implements MembersInjector<AcquireProductDetailCouponPresenter> {
  private final Provider<Activity> mActivityProvider;

  public AcquireProductDetailCouponPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    // Active only when assertions are enabled.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<AcquireProductDetailCouponPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new AcquireProductDetailCouponPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(AcquireProductDetailCouponPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so each presenter receives whatever Activity it
    // currently returns.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      AcquireProductDetailCouponPresenter instance, Provider<Activity> mActivityProvider) {
    // A null instance fails here with an ordinary NullPointerException on the field write.
    instance.mActivity = mActivityProvider.get();
  }
}
