/*
 * Dagger members injector for ProductDetailsPresenter. It holds a Provider of Activity and writes
 * the provider's result into the presenter's mActivity field. injectMembers rejects a null
 * instance first, while the static injectMActivity does the same write without that check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsPresenter_MembersInjector
    implements MembersInjector<ProductDetailsPresenter> {
  private final Provider<Activity> mActivityProvider;

  public ProductDetailsPresenter_MembersInjector(Provider<Activity> mActivityProvider) {

    // Java asserts run only when assertions are enabled, so a null provider can pass here and then
    // fail at get().
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ProductDetailsPresenter> create(Provider<Activity> mActivityProvider) {
    return new ProductDetailsPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ProductDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(ProductDetailsPresenter instance,
      Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
