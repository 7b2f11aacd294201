/*
 * Injects ChooseAddrPresenter's Activity and Context fields from providers and then calls its
 * setPresenter method. injectMembers performs all three steps in order, while the static helpers
 * perform each step alone.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddrPresenter_MembersInjector
    implements MembersInjector<ChooseAddrPresenter> {
  private final Provider<Activity> mActivityProvider;
  private final Provider<Context> mContextProvider;

  public ChooseAddrPresenter_MembersInjector(
      Provider<Activity> mActivityProvider, Provider<Context> mContextProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ChooseAddrPresenter> create(
      Provider<Activity> mActivityProvider, Provider<Context> mContextProvider) {
    return new ChooseAddrPresenter_MembersInjector(mActivityProvider, mContextProvider);
  }

  @Override
  public void injectMembers(ChooseAddrPresenter instance) {
    // A null instance fails fast with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.mContext = mContextProvider.get();
    // Runs last so the presenter registers itself with the view only after its Activity and
    // Context are in place.
    instance.setPresenter();
  }

  /**
   * Sets a single field without calling setPresenter, so a caller using only these helpers must
   * also call injectSetPresenter.
   */
  public static void injectMActivity(
      ChooseAddrPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMContext(
      ChooseAddrPresenter instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectSetPresenter(ChooseAddrPresenter instance) {
    instance.setPresenter();
  }
}
