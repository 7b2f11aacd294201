/*
 * Completes an InviteVisitorDetailPresenter after construction. It stores the Activity from its
 * provider into the mActivity field, then calls setPresenter. The static helpers each perform just
 * one of these two steps on an existing instance.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteVisitorDetailPresenter_MembersInjector
    implements MembersInjector<InviteVisitorDetailPresenter> {
  /**
   * Queried once per injection, so each injected presenter gets whatever Activity the provider
   * returns at that moment.
   */
  private final Provider<Activity> mActivityProvider;

  public InviteVisitorDetailPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<InviteVisitorDetailPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new InviteVisitorDetailPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(InviteVisitorDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set before setPresenter, so the Activity is already in place once the view
    // holds the presenter.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * Performs only the field step. Callers that use it must call injectSetPresenter themselves if
   * the view should be linked.
   */
  public static void injectMActivity(
      InviteVisitorDetailPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(InviteVisitorDetailPresenter instance) {
    instance.setPresenter();
  }
}
