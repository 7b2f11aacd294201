/*
 * Finishes AddInviteVisitorPresenter after construction: injectMembers assigns mActivity from its
 * provider, then calls setPresenter so the view gets the presenter.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddInviteVisitorPresenter_MembersInjector
    implements MembersInjector<AddInviteVisitorPresenter> {
  private final Provider<Activity> mActivityProvider;

  public AddInviteVisitorPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<AddInviteVisitorPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new AddInviteVisitorPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(AddInviteVisitorPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mActivity is assigned before setPresenter, so the view receives a presenter whose activity
    // is already set.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * Static helpers that each perform one step of injectMembers on its own.
   */
  public static void injectMActivity(
      AddInviteVisitorPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(AddInviteVisitorPresenter instance) {
    instance.setPresenter();
  }
}
