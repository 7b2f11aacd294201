/*
 * Finishes a GroupOnOrderPresenter after construction. injectMembers rejects null, stores an
 * Activity from the provider in the mActivity field, and only then calls setPresenter, so that
 * method already sees the Activity.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOnOrderPresenter_MembersInjector
    implements MembersInjector<GroupOnOrderPresenter> {
  private final Provider<Activity> mActivityProvider;

  public GroupOnOrderPresenter_MembersInjector(
      Provider<Activity> mActivityProvider) {  
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<GroupOnOrderPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new GroupOnOrderPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(GroupOnOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so each presenter gets whatever Activity the
    // provider returns at that moment.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * These static helpers repeat single steps without the null check; calling injectSetPresenter
   * alone does not set mActivity.
   */
  public static void injectMActivity(GroupOnOrderPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(GroupOnOrderPresenter instance) {
    instance.setPresenter();
  }
}
