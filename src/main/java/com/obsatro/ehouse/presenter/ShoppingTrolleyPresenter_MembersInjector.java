/*
 * Fills the injected members of a ShoppingTrolleyPresenter after it has been constructed. It pulls
 * an Activity from the supplied provider into mActivity, then calls setPresenter. Because the
 * field is set first, setPresenter can already read mActivity. The static helpers each perform one
 * of those two steps on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingTrolleyPresenter_MembersInjector
    implements MembersInjector<ShoppingTrolleyPresenter> {
  private final Provider<Activity> mActivityProvider;

  public ShoppingTrolleyPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ShoppingTrolleyPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new ShoppingTrolleyPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ShoppingTrolleyPresenter instance) {
    // Rejects null explicitly, so the failure names its cause instead of appearing as a bare
    // field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      ShoppingTrolleyPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(ShoppingTrolleyPresenter instance) {
    instance.setPresenter();
  }
}
