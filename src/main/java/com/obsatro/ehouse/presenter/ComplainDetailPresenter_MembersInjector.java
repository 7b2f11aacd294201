/*
 * Completes a ComplainDetailPresenter after construction. injectMembers sets mActivity from its
 * provider and only then calls setPresenter, so the view receives the presenter once mActivity is
 * set.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainDetailPresenter_MembersInjector
    implements MembersInjector<ComplainDetailPresenter> {
  private final Provider<Activity> mActivityProvider;

  public ComplainDetailPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ComplainDetailPresenter> create(Provider<Activity> mActivityProvider) {
    return new ComplainDetailPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ComplainDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * Each static helper performs one of the two injection steps by itself, without the null check
   * that injectMembers does.
   */
  public static void injectMActivity(ComplainDetailPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(ComplainDetailPresenter instance) {
    instance.setPresenter();
  }
}
