/*
 * Finishes a constructed HouseOwnerIdentityPresenter by setting mActivity from its provider and
 * then calling setPresenter. The static helpers each perform one of those steps on their own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseOwnerIdentityPresenter_MembersInjector implements MembersInjector<HouseOwnerIdentityPresenter> {
  private final Provider<Activity> mActivityProvider;

  public HouseOwnerIdentityPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<HouseOwnerIdentityPresenter> create(Provider<Activity> mActivityProvider) {
    return new HouseOwnerIdentityPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(HouseOwnerIdentityPresenter instance) {
    // An explicit check, so unlike an assertion it applies whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Activity is set before setPresenter runs, so it is in place before the view receives the
    // presenter.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectMActivity(HouseOwnerIdentityPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(HouseOwnerIdentityPresenter instance) {
    instance.setPresenter();
  }
}
