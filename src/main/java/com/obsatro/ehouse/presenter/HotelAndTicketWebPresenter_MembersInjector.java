/*
 * Fills the field-injected parts of a HotelAndTicketWebPresenter: it sets mActivity from its
 * provider and then calls setPresenter(). The static injectMActivity and injectSetPresenter
 * helpers each do one of those two steps on their own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelAndTicketWebPresenter_MembersInjector implements MembersInjector<HotelAndTicketWebPresenter> {
  private final Provider<Activity> mActivityProvider;

  public HotelAndTicketWebPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<HotelAndTicketWebPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new HotelAndTicketWebPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(HotelAndTicketWebPresenter instance) {
    // A null instance is rejected here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mActivity is assigned before setPresenter(), so the activity field is already set when that
    // method runs.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      HotelAndTicketWebPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(HotelAndTicketWebPresenter instance) {
    instance.setPresenter();
  }
}
