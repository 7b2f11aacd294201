/*
 * Dagger members injector for PropertyLikePresenter. It sets the mActivity field from its provider
 * and then calls setPresenter, so the view receives the presenter only after mActivity is
 * assigned. The static helpers each perform one of these steps on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyLikePresenter_MembersInjector
    implements MembersInjector<PropertyLikePresenter> {
  private final Provider<Activity> mActivityProvider;

  public PropertyLikePresenter_MembersInjector(Provider<Activity> mActivityProvider) {

    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PropertyLikePresenter> create(Provider<Activity> mActivityProvider) {
    return new PropertyLikePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(PropertyLikePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    // Runs after the field write, so any code the view runs from setPresenter already sees the
    // injected mActivity.
    instance.setPresenter();
  }

  public static void injectMActivity(
      PropertyLikePresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(PropertyLikePresenter instance) {
    instance.setPresenter();
  }
}
