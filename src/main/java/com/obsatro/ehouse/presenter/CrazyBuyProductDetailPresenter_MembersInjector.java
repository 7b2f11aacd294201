/*
 * Fills the Activity field of a CrazyBuyProductDetailPresenter after construction: injectMembers
 * rejects a null instance and then assigns mActivity from the provider. The static injectMActivity
 * helper does the same assignment without the null check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrazyBuyProductDetailPresenter_MembersInjector
    implements MembersInjector<CrazyBuyProductDetailPresenter> {
  private final Provider<Activity> mActivityProvider;

  public CrazyBuyProductDetailPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<CrazyBuyProductDetailPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new CrazyBuyProductDetailPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(CrazyBuyProductDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      CrazyBuyProductDetailPresenter instance, Provider<Activity> mActivityProvider) {
    // This helper has no null guard, so a null instance fails on the field write with a plain
    // NullPointerException rather than the descriptive message used in injectMembers.
    instance.mActivity = mActivityProvider.get();
  }
}
