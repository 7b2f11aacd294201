/*
 * Fills the mActivity field of a WelfareFoodMainPresenter from a provider, either through
 * injectMembers or through the static injectMActivity helper.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WelfareFoodMainPresenter_MembersInjector implements
    MembersInjector<WelfareFoodMainPresenter> {
  private final Provider<Activity> mActivityProvider;

  public WelfareFoodMainPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<WelfareFoodMainPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new WelfareFoodMainPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(WelfareFoodMainPresenter instance) {
    // A null instance fails at once with an explicit message instead of an implicit dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Does the same assignment without the null check, so a null instance throws a plain
   * NullPointerException.
   */
  public static void injectMActivity(
      WelfareFoodMainPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
