/*
 * Supplies the product detail web screen's contract view to Dagger: create keeps a
 * ProductDetailWebModule, and get returns whatever its provideView yields.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ProductDetailWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvideViewFactory
    implements Factory<ProductDetailWebContract.View> {
  private final ProductDetailWebModule module;

  public ProductDetailWebModule_ProvideViewFactory(ProductDetailWebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductDetailWebContract.View get() {
    // provideView is invoked on every get, and a null return is turned into a NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailWebContract.View> create(ProductDetailWebModule module) {
    return new ProductDetailWebModule_ProvideViewFactory(module);
  }
}
