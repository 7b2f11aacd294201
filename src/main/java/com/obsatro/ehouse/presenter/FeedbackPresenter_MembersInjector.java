/*
 * Completes a constructed FeedbackPresenter: injectMembers throws on a null instance, assigns
 * mActivity from the provider, then calls setPresenter. The two static helpers each perform one of
 * those steps alone, without the null check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<Activity> mActivityProvider;

  public FeedbackPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(Provider<Activity> mActivityProvider) {
    return new FeedbackPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned before setPresenter runs, so mActivity is already available if the
    // view calls back into the presenter as soon as it is registered.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(FeedbackPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(FeedbackPresenter instance) {
    instance.setPresenter();
  }
}
