/*
 * Completes a RepairDetailPresenter after construction by setting its mActivity from a provider
 * and then calling its setPresenter method, in that order. The static helpers perform either step
 * alone on an existing instance.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairDetailPresenter_MembersInjector
    implements MembersInjector<RepairDetailPresenter> {
  private final Provider<Activity> mActivityProvider;

  public RepairDetailPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RepairDetailPresenter> create(Provider<Activity> mActivityProvider) {
    return new RepairDetailPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(RepairDetailPresenter instance) {
    // A null instance is rejected up front rather than failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Activity is set first, so once setPresenter hands the presenter to the view, string
    // lookups in its callbacks already have an Activity.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      RepairDetailPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(RepairDetailPresenter instance) {
    instance.setPresenter();
  }
}
