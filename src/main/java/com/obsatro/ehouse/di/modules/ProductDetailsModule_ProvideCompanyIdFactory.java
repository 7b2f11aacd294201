/*
 * Dagger factory that returns the String from the module's provideCompanyId method, calling the
 * module again on every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_ProvideCompanyIdFactory implements Factory<String> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProvideCompanyIdFactory(ProductDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // A null id is stopped here with a NullPointerException and never reaches the injection
    // target.
    return Preconditions.checkNotNull(
        module.provideCompanyId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ProductDetailsModule module) {  
    return new ProductDetailsModule_ProvideCompanyIdFactory(module);
  }
}
