/*
 * Completes a MyStewardPresenter after construction by setting its activity from a provider and
 * then calling setPresenter to register it with the view.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStewardPresenter_MembersInjector implements MembersInjector<MyStewardPresenter> {
  private final Provider<Activity> mActivityProvider;

  public MyStewardPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<MyStewardPresenter> create(Provider<Activity> mActivityProvider) {
    return new MyStewardPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(MyStewardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's copyWechatId reads mActivity for the clipboard and the toast, so the
    // activity is filled before the view receives the presenter.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * These helpers perform a single step each, with no null check.
   */
  public static void injectMActivity(MyStewardPresenter instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(MyStewardPresenter instance) {
    instance.setPresenter();
  }
}
