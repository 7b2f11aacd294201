/*
 * Performs the post-construction injection for CompanyCouponPresenter. It first sets mActivity
 * from a provider and then calls setPresenter, which registers the presenter with its view. The
 * static helpers run each of those two steps on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyCouponPresenter_MembersInjector
    implements MembersInjector<CompanyCouponPresenter> {
  private final Provider<Activity> mActivityProvider;

  public CompanyCouponPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<CompanyCouponPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new CompanyCouponPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(CompanyCouponPresenter instance) {
    // A null instance is rejected explicitly instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity is assigned before setPresenter, so the presenter already has it when the view
    // receives it.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * Unlike injectMembers, this helper does not check the instance for null.
   */
  public static void injectMActivity(
      CompanyCouponPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(CompanyCouponPresenter instance) {
    instance.setPresenter();
  }
}
