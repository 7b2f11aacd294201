/*
 * Fills SettingPresenter's injected members: mActivity from its provider first, then the
 * setPresenter call. The static helpers each perform one of these steps alone.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<Activity> mActivityProvider;

  public SettingPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<SettingPresenter> create(Provider<Activity> mActivityProvider) {
    return new SettingPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before any member is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mActivity is assigned before setPresenter runs, so the presenter has its Activity by the
    // time it registers with the view.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      SettingPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(SettingPresenter instance) {
    instance.setPresenter();
  }
}
