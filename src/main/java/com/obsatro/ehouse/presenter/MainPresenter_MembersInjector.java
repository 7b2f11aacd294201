/*
 * Fills MainPresenter's injected activity field from a provider once the presenter has been
 * constructed; the factory calls injectMembers right after building each instance.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<Activity> mActivityProvider;

  public MainPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<Activity> mActivityProvider) {
    return new MainPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Rejects a null target up front with a message that names injection as the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only the activity field and skips the null check, so a null instance fails on the
   * assignment.
   */
  public static void injectMActivity(MainPresenter instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
