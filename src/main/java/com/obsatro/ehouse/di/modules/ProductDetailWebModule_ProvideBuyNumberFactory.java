/*
 * Dagger factory that returns the module's buyNumber int boxed as Integer. Boxing never yields
 * null, so the null check in get() always passes. Each call rereads the field.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvideBuyNumberFactory
    implements Factory<Integer> {
  private final ProductDetailWebModule module;

  public ProductDetailWebModule_ProvideBuyNumberFactory(ProductDetailWebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.provideBuyNumber(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ProductDetailWebModule module) {
    return new ProductDetailWebModule_ProvideBuyNumberFactory(module);
  }
}
