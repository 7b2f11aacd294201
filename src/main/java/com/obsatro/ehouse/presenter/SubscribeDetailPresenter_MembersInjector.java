/*
 * Completes a SubscribeDetailPresenter after construction. It assigns mActivity from the provider,
 * then calls setPresenter, which registers the presenter with its view. Assigning the field first
 * means the Activity is available from the moment the view holds the presenter. The two static
 * methods run those steps separately.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeDetailPresenter_MembersInjector
    implements MembersInjector<SubscribeDetailPresenter> {
  private final Provider<Activity> mActivityProvider;

  public SubscribeDetailPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<SubscribeDetailPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new SubscribeDetailPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(SubscribeDetailPresenter instance) {
    // Fails fast with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      SubscribeDetailPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(SubscribeDetailPresenter instance) {
    instance.setPresenter();
  }
}
