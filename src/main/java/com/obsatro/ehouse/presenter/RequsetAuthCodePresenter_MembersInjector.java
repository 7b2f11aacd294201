/*
 * Performs field and method injection on RequsetAuthCodePresenter. injectMembers sets mActivity
 * from its provider and then calls setPresenter, while the static helpers perform each of these
 * steps on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequsetAuthCodePresenter_MembersInjector
    implements MembersInjector<RequsetAuthCodePresenter> {
  private final Provider<Activity> mActivityProvider;

  public RequsetAuthCodePresenter_MembersInjector(Provider<Activity> mActivityProvider) {  
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RequsetAuthCodePresenter> create(
      Provider<Activity> mActivityProvider) {  
    return new RequsetAuthCodePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(RequsetAuthCodePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Activity is set before setPresenter, so by the time the view holds the presenter, the
    // presenter can already resolve strings.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      RequsetAuthCodePresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(RequsetAuthCodePresenter instance) {
    instance.setPresenter();
  }
}
