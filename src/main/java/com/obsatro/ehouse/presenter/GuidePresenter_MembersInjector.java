/*
 * Fills a GuidePresenter's Activity field from a Provider and then calls its setPresenter method,
 * so the presenter registers itself once its Activity is in place.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<Activity> mActivityProvider;

  public GuidePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<GuidePresenter> create(Provider<Activity> mActivityProvider) {
    return new GuidePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setPresenter is called only after mActivity is assigned, so any use of mActivity inside it
    // finds the field already set.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(GuidePresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Runs setPresenter on its own, without touching mActivity.
   */
  public static void injectSetPresenter(GuidePresenter instance) {
    instance.setPresenter();
  }
}
