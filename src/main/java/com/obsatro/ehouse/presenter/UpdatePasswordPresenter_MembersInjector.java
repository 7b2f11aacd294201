/*
 * Fills UpdatePasswordPresenter's injected mActivity field from a provider. The field is
 * package-private, so this same-package class assigns it directly. injectMembers rejects a null
 * presenter with a NullPointerException. The static injectMActivity sets the same field without
 * that explicit check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_MembersInjector
    implements MembersInjector<UpdatePasswordPresenter> {
  private final Provider<Activity> mActivityProvider;

  public UpdatePasswordPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<UpdatePasswordPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new UpdatePasswordPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each presenter gets whatever Activity the
    // binding supplies at that time.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      UpdatePasswordPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
