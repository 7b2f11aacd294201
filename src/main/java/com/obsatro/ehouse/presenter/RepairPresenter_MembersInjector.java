/*
 * Sets a RepairPresenter's mActivity from a provider and then calls setPresenter so the view
 * receives the presenter. The static helpers do each step alone on an existing instance.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairPresenter_MembersInjector implements MembersInjector<RepairPresenter> {
  private final Provider<Activity> mActivityProvider;

  public RepairPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RepairPresenter> create(Provider<Activity> mActivityProvider) {
    return new RepairPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(RepairPresenter instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Activity is set before setPresenter, so the presenter is complete when the view receives
    // it.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      RepairPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(RepairPresenter instance) {
    instance.setPresenter();
  }
}
