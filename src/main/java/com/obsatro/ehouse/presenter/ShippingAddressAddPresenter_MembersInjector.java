/*
 * Completes a ShippingAddressAddPresenter after construction: it sets mActivity from a provider,
 * then calls setPresenter() to register with the view.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAddressAddPresenter_MembersInjector implements MembersInjector<ShippingAddressAddPresenter> {
  private final Provider<Activity> mActivityProvider;

  public ShippingAddressAddPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ShippingAddressAddPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new ShippingAddressAddPresenter_MembersInjector(mActivityProvider);
  }

  /**
   * Sets the field before calling setPresenter(), so mActivity is in place by the time the view
   * gets the presenter.
   */
  @Override
  public void injectMembers(ShippingAddressAddPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * Static helpers that apply each injection step on its own.
   */
  public static void injectMActivity(
      ShippingAddressAddPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(ShippingAddressAddPresenter instance) {
    instance.setPresenter();
  }
}
