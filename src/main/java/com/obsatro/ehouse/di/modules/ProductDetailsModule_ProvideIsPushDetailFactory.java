/*
 * Dagger factory that exposes the module's provideIsPushDetail value as a boxed Boolean, reading
 * it again on each get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_ProvideIsPushDetailFactory implements Factory<Boolean> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProvideIsPushDetailFactory(ProductDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {  
    // The Boolean is boxed, so a null is possible. It is rejected here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIsPushDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ProductDetailsModule module) {  
    return new ProductDetailsModule_ProvideIsPushDetailFactory(module);
  }
}
