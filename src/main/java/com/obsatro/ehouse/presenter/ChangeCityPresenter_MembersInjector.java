/*
 * Finishes setting up a ChangeCityPresenter after its constructor has run. injectMembers sets the
 * mActivity field from its provider and then calls setPresenter(), in that order. The two static
 * helpers do each step on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCityPresenter_MembersInjector implements MembersInjector<ChangeCityPresenter> {
  private final Provider<Activity> mActivityProvider;
  
  public ChangeCityPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }
  
  public static MembersInjector<ChangeCityPresenter> create(Provider<Activity> mActivityProvider) {
    return new ChangeCityPresenter_MembersInjector(mActivityProvider);
  }
  
  @Override
  public void injectMembers(ChangeCityPresenter instance) {
    // Fails fast with a clear message instead of failing later on the field write.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // The field is set before the @Inject method is called, following Dagger's order of fields
    // first, then methods. setPresenter() can therefore rely on mActivity already being set.
    instance.mActivity = this.mActivityProvider.get();
    instance.setPresenter();
  }
  
  public static void injectMActivity(ChangeCityPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
  
  public static void injectSetPresenter(ChangeCityPresenter instance) {
    instance.setPresenter();
  }
}
