/*
 * Sets the Activity field of an existing HomePresenter from a Provider, either through
 * injectMembers, which first rejects a null instance, or through the static injectMActivity
 * helper.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<Activity> mActivityProvider;

  public HomePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<Activity> mActivityProvider) {
    return new HomePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // getHomeData reads this field, so it must be set before start begins the loading chain.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(HomePresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
