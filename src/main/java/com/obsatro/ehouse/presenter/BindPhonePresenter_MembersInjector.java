/*
 * Completes a constructed BindPhonePresenter using a stored provider of the Activity.
 * injectMembers sets the presenter's mActivity from that provider and then calls setPresenter,
 * which hands the presenter to its view. The static helpers each perform one of those steps alone.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhonePresenter_MembersInjector implements MembersInjector<BindPhonePresenter> {
  private final Provider<Activity> mActivityProvider;

  public BindPhonePresenter_MembersInjector(Provider<Activity> mActivityProvider) {  
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<BindPhonePresenter> create(Provider<Activity> mActivityProvider) {  
      return new BindPhonePresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {  
    // Fails with an explicit message rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set before setPresenter so the presenter's toast strings can be resolved once the view holds
    // it.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(BindPhonePresenter instance, Provider<Activity> mActivityProvider) {  
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(BindPhonePresenter instance) {  
    instance.setPresenter();
  }
}
