/*
 * Injects a ChangeProjectPresenter through Dagger's MembersInjector interface by setting its
 * Activity field from a provider and then calling its setPresenter method. injectMembers does both
 * steps in that order, while the two static helpers each do one step on an instance they are
 * given.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeProjectPresenter_MembersInjector
    implements MembersInjector<ChangeProjectPresenter> {
  private final Provider<Activity> mActivityProvider;

  public ChangeProjectPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    // The constructor only stores the provider and never calls it; an Activity is fetched on each
    // later injection.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ChangeProjectPresenter> create(Provider<Activity> mActivityProvider) {
    return new ChangeProjectPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ChangeProjectPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned before setPresenter runs, so anything setPresenter reads from
    // mActivity is already set.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      ChangeProjectPresenter instance, Provider<Activity> mActivityProvider) {
    // Asks the given provider for a value on each call, so what is stored depends on that
    // provider's scope.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(ChangeProjectPresenter instance) {
    instance.setPresenter();
  }
}
