/*
 * Injects a ChangeUserNamePresenter through Dagger's MembersInjector interface by setting its
 * Activity from a provider and then calling setPresenter. The static helpers do each step alone.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUserNamePresenter_MembersInjector
    implements MembersInjector<ChangeUserNamePresenter> {
  private final Provider<Activity> mActivityProvider;

  public ChangeUserNamePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ChangeUserNamePresenter> create(Provider<Activity> mActivityProvider) {
    return new ChangeUserNamePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ChangeUserNamePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mActivity is set before setPresenter hands the presenter to the view, so the error toasts,
    // which read strings through mActivity, already have an Activity to use.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      ChangeUserNamePresenter instance, Provider<Activity> mActivityProvider) {
    // Fetches a value from the provider on every call rather than reusing one.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(ChangeUserNamePresenter instance) {
    instance.setPresenter();
  }
}
