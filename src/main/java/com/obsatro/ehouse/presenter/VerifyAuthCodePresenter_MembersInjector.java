/*
 * Completes a VerifyAuthCodePresenter after construction: it assigns its mActivity field from a
 * provider and then calls its setPresenter method. injectMembers performs both steps in that order
 * and rejects a null presenter. Each static helper performs just one of the steps, with no null
 * check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyAuthCodePresenter_MembersInjector
    implements MembersInjector<VerifyAuthCodePresenter> {
  private final Provider<Activity> mActivityProvider;

  public VerifyAuthCodePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    // Checked only when assertions are enabled.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<VerifyAuthCodePresenter> create(
      Provider<Activity> mActivityProvider) {
    return new VerifyAuthCodePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(VerifyAuthCodePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned before the method call, so setPresenter runs with mActivity already
    // set.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      VerifyAuthCodePresenter instance, Provider<Activity> mActivityProvider) {
    // Sets only the field and leaves setPresenter uncalled.
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Calls only the method; mActivity stays as it was.
   */
  public static void injectSetPresenter(VerifyAuthCodePresenter instance) {
    instance.setPresenter();
  }
}
