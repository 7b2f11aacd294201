/*
 * Completes an AddHouseMemberPresenter after construction: it sets the Activity field from a
 * provider, then calls the presenter's setPresenter method. injectMembers does both steps in that
 * order and rejects a null presenter. The two static helpers each perform only one of the steps,
 * with no null check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHouseMemberPresenter_MembersInjector
    implements MembersInjector<AddHouseMemberPresenter> {
  private final Provider<Activity> mActivityProvider;

  public AddHouseMemberPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    // Active only when assertions are enabled.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<AddHouseMemberPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new AddHouseMemberPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(AddHouseMemberPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set before setPresenter runs, so anything the view does once the presenter is
    // registered already finds mActivity set.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      AddHouseMemberPresenter instance, Provider<Activity> mActivityProvider) {
    // Sets only the field; setPresenter is not called here.
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Calls only setPresenter, without setting mActivity first.
   */
  public static void injectSetPresenter(AddHouseMemberPresenter instance) {
    instance.setPresenter();
  }
}
