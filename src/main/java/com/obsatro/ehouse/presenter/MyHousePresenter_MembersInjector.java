/*
 * Completes a MyHousePresenter after construction: it assigns the activity from a provider and
 * then calls setPresenter so the view receives the presenter.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHousePresenter_MembersInjector implements MembersInjector<MyHousePresenter> {
  private final Provider<Activity> mActivityProvider;

  public MyHousePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<MyHousePresenter> create(Provider<Activity> mActivityProvider) {
    return new MyHousePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(MyHousePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity is set before setPresenter, so anything the view does on receiving the
    // presenter already finds mActivity filled.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * The static helpers each perform one step alone, without the null check.
   */
  public static void injectMActivity(MyHousePresenter instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(MyHousePresenter instance) {
    instance.setPresenter();
  }
}
