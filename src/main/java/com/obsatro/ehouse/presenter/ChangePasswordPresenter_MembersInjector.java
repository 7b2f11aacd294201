/*
 * Completes a ChangePasswordPresenter after its constructor has run. injectMembers assigns
 * mActivity from the provider and then calls setPresenter(), which registers the presenter with
 * its view. The static helpers do either step separately.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<Activity> mActivityProvider;
  
  public ChangePasswordPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }
  
  public static MembersInjector<ChangePasswordPresenter> create(Provider<Activity> mActivityProvider) {
    return new ChangePasswordPresenter_MembersInjector(mActivityProvider);
  }
  
  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // mActivity must be set before setPresenter() runs. Every toast and preference call in the
    // presenter goes through it, and the view may start calling the presenter once it is
    // registered.
    instance.mActivity = this.mActivityProvider.get();
    instance.setPresenter();
  }
  
  public static void injectMActivity(ChangePasswordPresenter instance, Provider<Activity> mActivityProvider) {
    // Sets only the field. setPresenter() is not called here.
    instance.mActivity = mActivityProvider.get();
  }
  
  public static void injectSetPresenter(ChangePasswordPresenter instance) {
    instance.setPresenter();
  }
}
