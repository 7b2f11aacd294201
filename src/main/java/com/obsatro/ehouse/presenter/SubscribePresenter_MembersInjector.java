/*
 * Assigns mActivity of a SubscribePresenter from the provider after the presenter is built. Unlike
 * the detail presenter's injector, it calls no setPresenter method; the field assignment is its
 * only step. injectMActivity performs the same assignment as a static call.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribePresenter_MembersInjector
    implements MembersInjector<SubscribePresenter> {
  private final Provider<Activity> mActivityProvider;

  public SubscribePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<SubscribePresenter> create(Provider<Activity> mActivityProvider) {
    return new SubscribePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(SubscribePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      SubscribePresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
