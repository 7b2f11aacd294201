/*
 * Performs field and method injection on SelectPayMethodPresenter. injectMembers sets mActivity
 * from its provider and then calls setPresenter, while the static helpers perform each of these
 * steps on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPayMethodPresenter_MembersInjector
    implements MembersInjector<SelectPayMethodPresenter> {
  private final Provider<Activity> mActivityProvider;

  public SelectPayMethodPresenter_MembersInjector(Provider<Activity> mActivityProvider) {  
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<SelectPayMethodPresenter> create(
      Provider<Activity> mActivityProvider) {  
    return new SelectPayMethodPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(SelectPayMethodPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Activity is set before setPresenter, so the presenter can already resolve toast strings
    // once the view holds it.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  public static void injectMActivity(
      SelectPayMethodPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(SelectPayMethodPresenter instance) {
    instance.setPresenter();
  }
}
