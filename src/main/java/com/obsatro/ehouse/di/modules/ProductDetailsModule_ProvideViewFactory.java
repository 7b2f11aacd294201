/*
 * Lets a Dagger graph inject ProductDetailsContract.View by holding one ProductDetailsModule and
 * delegating every get to that module's provideView.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ProductDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_ProvideViewFactory
    implements Factory<ProductDetailsContract.View> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProvideViewFactory(ProductDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductDetailsContract.View get() {
    // Each request reaches the module again, with no caching in this factory; if the view is null,
    // NullPointerException is thrown at once.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailsContract.View> create(ProductDetailsModule module) {
    return new ProductDetailsModule_ProvideViewFactory(module);
  }
}
