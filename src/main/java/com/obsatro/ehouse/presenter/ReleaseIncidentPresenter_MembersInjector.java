/*
 * Dagger members injector for the presenter. It assigns the mActivity field from its provider and
 * then calls setPresenter, in that order, so the view receives a presenter whose activity is
 * already set. The static helpers perform either step on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseIncidentPresenter_MembersInjector
    implements MembersInjector<ReleaseIncidentPresenter> {
  private final Provider<Activity> mActivityProvider;

  public ReleaseIncidentPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ReleaseIncidentPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new ReleaseIncidentPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ReleaseIncidentPresenter instance) {
    // Rejects a null instance with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * Sets only the field and skips setPresenter; a caller using this must register the presenter
   * separately.
   */
  public static void injectMActivity(
      ReleaseIncidentPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(ReleaseIncidentPresenter instance) {
    instance.setPresenter();
  }
}
