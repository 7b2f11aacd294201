/*
 * Completes a constructed FoodOrderPresenter: injectMembers throws on a null instance, assigns
 * mActivity from the provider, and then calls setPresenter. The two static helpers each perform
 * one of those steps alone, without the null check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodOrderPresenter_MembersInjector
    implements MembersInjector<FoodOrderPresenter> {
  private final Provider<Activity> mActivityProvider;

  public FoodOrderPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<FoodOrderPresenter> create(Provider<Activity> mActivityProvider) {
    return new FoodOrderPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(FoodOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Activity is assigned before setPresenter runs, so it is already available to anything
    // triggered by registering the presenter with its view.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(FoodOrderPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(FoodOrderPresenter instance) {
    instance.setPresenter();
  }
}
