/*
 * Completes a constructed BindEmailPresenter by holding a provider of the Activity. On injection
 * it pulls one Activity into the presenter's mActivity field and then calls setPresenter. The two
 * static helpers each perform one of those steps on their own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindEmailPresenter_MembersInjector implements MembersInjector<BindEmailPresenter> {
  private final Provider<Activity> mActivityProvider;

  public BindEmailPresenter_MembersInjector(Provider<Activity> mActivityProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider first fails
    // inside injectMembers.
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<BindEmailPresenter> create(Provider<Activity> mActivityProvider) {  
      return new BindEmailPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(BindEmailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is filled before setPresenter runs, so the presenter already has its Activity when
    // it is registered.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(BindEmailPresenter instance, Provider<Activity> mActivityProvider) {  
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(BindEmailPresenter instance) {  
    instance.setPresenter();
  }
}
