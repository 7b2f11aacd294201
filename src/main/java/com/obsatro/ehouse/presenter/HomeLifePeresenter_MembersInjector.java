/*
 * Fills the Activity and Gson fields of an existing HomeLifePeresenter from two providers; each
 * static helper sets one field, and injectMembers sets both after a null check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeLifePeresenter_MembersInjector implements MembersInjector<HomeLifePeresenter> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<Gson> mGsonProvider;

  public HomeLifePeresenter_MembersInjector(
      Provider<Activity> mActivityProvider, Provider<Gson> mGsonProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<HomeLifePeresenter> create(
      Provider<Activity> mActivityProvider, Provider<Gson> mGsonProvider) {
    return new HomeLifePeresenter_MembersInjector(mActivityProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(HomeLifePeresenter instance) {
    // A null instance is rejected at once with a NullPointerException instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before goToHtmlDetail or an error callback runs, since those read
    // mGson and mActivity.
    instance.mActivity = mActivityProvider.get();
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Sets only mActivity and does not check instance for null.
   */
  public static void injectMActivity(HomeLifePeresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMGson(HomeLifePeresenter instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }
}
