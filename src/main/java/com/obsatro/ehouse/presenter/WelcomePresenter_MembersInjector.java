/*
 * Sets the Activity field of an already constructed WelcomePresenter from a provider.
 * injectMembers rejects a null presenter with an explicit NullPointerException, while the static
 * injectMActivity performs the same assignment without that check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<Activity> mActivityProvider;

  public WelcomePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    // Active only when assertions are enabled.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<WelcomePresenter> create(Provider<Activity> mActivityProvider) {
    return new WelcomePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(WelcomePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection; the presenter relies on this field for shared
    // preferences access and the credential lookups in login.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(WelcomePresenter instance,
      Provider<Activity> mActivityProvider) {
    // A null instance fails here with an ordinary NullPointerException on the field write.
    instance.mActivity = mActivityProvider.get();
  }
}
