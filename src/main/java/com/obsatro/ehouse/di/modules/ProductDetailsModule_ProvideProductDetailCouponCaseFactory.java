/*
 * Produces a UseCase by fetching a ProductDetailCouponCase from its provider and handing it to the
 * module's provideProductDetailCouponCase method. Nothing is cached, so each get() repeats both
 * steps.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_ProvideProductDetailCouponCaseFactory implements Factory<UseCase> {
  private final ProductDetailsModule module;
  private final Provider<ProductDetailCouponCase> productDetailCouponCaseProvider;

  public ProductDetailsModule_ProvideProductDetailCouponCaseFactory(
      ProductDetailsModule module,
      Provider<ProductDetailCouponCase> productDetailCouponCaseProvider) {  
    assert module != null;
    this.module = module;
    // Like the module assert above, this check exists only with assertions enabled. Otherwise a
    // null provider fails later inside get().
    assert productDetailCouponCaseProvider != null;
    this.productDetailCouponCaseProvider = productDetailCouponCaseProvider;
  }

  @Override
  public UseCase get() {  
    // The coupon case is fetched first and the module's return value is then null-checked. A null
    // result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideProductDetailCouponCase(productDetailCouponCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      ProductDetailsModule module,
      Provider<ProductDetailCouponCase> productDetailCouponCaseProvider) {  
    return new ProductDetailsModule_ProvideProductDetailCouponCaseFactory(module, productDetailCouponCaseProvider);
  }
}
