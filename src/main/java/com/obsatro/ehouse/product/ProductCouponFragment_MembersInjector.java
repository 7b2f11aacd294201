/*
 * Fills ProductCouponFragment's presenter field from a Dagger Provider, either through
 * injectMembers on an instance or through the static injectMPresenter helper.
 */
package com.obsatro.ehouse.product;

import com.obsatro.ehouse.presenter.AcquireProductDetailCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCouponFragment_MembersInjector implements MembersInjector<ProductCouponFragment> {
  private final Provider<AcquireProductDetailCouponPresenter> mPresenterProvider;

  public ProductCouponFragment_MembersInjector(Provider<AcquireProductDetailCouponPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductCouponFragment> create(Provider<AcquireProductDetailCouponPresenter> mPresenterProvider) {
    return new ProductCouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductCouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call stores whatever the provider returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ProductCouponFragment instance, Provider<AcquireProductDetailCouponPresenter> mPresenterProvider) {
    // Unlike injectMembers, this helper does not check instance for null.
    instance.mPresenter = mPresenterProvider.get();
  }
}
