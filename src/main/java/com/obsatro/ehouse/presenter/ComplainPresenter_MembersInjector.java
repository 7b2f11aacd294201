/*
 * Completes a ComplainPresenter after construction: injectMembers sets mActivity from its
 * provider, then calls setPresenter to attach the presenter to its view. The static helpers
 * perform each of the two steps on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainPresenter_MembersInjector implements MembersInjector<ComplainPresenter> {
  private final Provider<Activity> mActivityProvider;

  public ComplainPresenter_MembersInjector(
      Provider<Activity> mActivityProvider) {  
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ComplainPresenter> create(
      Provider<Activity> mActivityProvider) {  
    return new ComplainPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ComplainPresenter instance) {  
    // A null instance fails at once instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Activity is set before setPresenter, so it is present by the time the view holds the
    // presenter.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      ComplainPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(ComplainPresenter instance) {
    instance.setPresenter();
  }
}
