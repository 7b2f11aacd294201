/*
 * Completes a ProductDetailWebPresenter after its constructor has run: injectMembers sets the
 * mActivity field from a provider and then calls setPresenter() on the instance. The static
 * helpers perform each of these two steps on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailWebPresenter_MembersInjector
    implements MembersInjector<ProductDetailWebPresenter> {
  /**
   * Queried once per injectMembers call, so each injected presenter gets whatever Activity the
   * provider returns at that moment.
   */
  private final Provider<Activity> mActivityProvider;

  public ProductDetailWebPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ProductDetailWebPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new ProductDetailWebPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ProductDetailWebPresenter instance) {
    // Rejects null before touching any field, so a missing instance fails here with a clear
    // message instead of inside setPresenter().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set before setPresenter() is called, so that call already sees the injected
    // Activity.
    instance.mActivity = mActivityProvider.get();
    instance.setPresenter();
  }

  /**
   * Unlike injectMembers, these helpers do not check for a null instance and do only their own
   * step.
   */
  public static void injectMActivity(
      ProductDetailWebPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectSetPresenter(ProductDetailWebPresenter instance) {
    instance.setPresenter();
  }
}
