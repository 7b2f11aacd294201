/*
 * Sets the presenter's Activity field from a provider after the presenter has been constructed, so
 * the field cannot be used inside the constructor.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOnProductDetailPresenter_MembersInjector implements MembersInjector<GroupOnProductDetailPresenter> {
  private final Provider<Activity> mActivityProvider;

  public GroupOnProductDetailPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<GroupOnProductDetailPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new GroupOnProductDetailPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(GroupOnProductDetailPresenter instance) {
    // Injecting into null fails at once with a clear message instead of a bare
    // NullPointerException on the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Static variant for a single field; unlike injectMembers it does not check the instance for
   * null.
   */
  public static void injectMActivity(
      GroupOnProductDetailPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
