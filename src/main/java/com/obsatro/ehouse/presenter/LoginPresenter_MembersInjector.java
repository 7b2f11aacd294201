/*
 * Applies LoginPresenter's field and method injection: mActivity is taken from its provider, then
 * setPresenter() is invoked, so the view is bound only after the activity is available. The static
 * helpers perform each of these two steps separately.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector
    implements MembersInjector<LoginPresenter> {
  private final Provider<Activity> mActivityProvider;

  public LoginPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<Activity> mActivityProvider) {
    return new LoginPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null instance fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      LoginPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(LoginPresenter instance) {
    instance.setPresenter();
  }
}
