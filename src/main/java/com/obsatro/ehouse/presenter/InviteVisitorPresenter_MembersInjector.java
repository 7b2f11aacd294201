/*
 * Completes an InviteVisitorPresenter after construction. It stores the Activity from its provider
 * into mActivity, then calls setPresenter to link the view. The static helpers each apply only one
 * of those two steps to an existing instance.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteVisitorPresenter_MembersInjector
    implements MembersInjector<InviteVisitorPresenter> {
  /**
   * Queried once for each injected instance.
   */
  private final Provider<Activity> mActivityProvider;

  public InviteVisitorPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<InviteVisitorPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new InviteVisitorPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(InviteVisitorPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned before setPresenter, so the Activity is present once the view can
    // reach the presenter.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * Applies only the field step and leaves the view unlinked until injectSetPresenter is also
   * called.
   */
  public static void injectMActivity(
      InviteVisitorPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(InviteVisitorPresenter instance) {
    instance.setPresenter();
  }
}
