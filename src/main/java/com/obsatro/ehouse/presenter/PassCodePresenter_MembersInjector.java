/*
 * Performs member injection for PassCodePresenter. It takes the Activity from a provider and
 * assigns it to mActivity, then calls setPresenter. Because of this order, the presenter already
 * holds its Activity when the view receives it.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassCodePresenter_MembersInjector
    implements MembersInjector<PassCodePresenter> {
  private final Provider<Activity> mActivityProvider;

  public PassCodePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PassCodePresenter> create(
      Provider<Activity> mActivityProvider) {
    return new PassCodePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(PassCodePresenter instance) {
    // A null instance fails fast here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * The static helpers each inject a single member without a null check. They reach the
   * package-private field and method, so this class must stay in the presenter's package.
   */
  public static void injectMActivity(
      PassCodePresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(PassCodePresenter instance) {
    instance.setPresenter();
  }
}
