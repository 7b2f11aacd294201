/*
 * Dagger factory that returns the String from the module's provideMessageId method, calling the
 * module again on every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_ProvideMessageIdFactory implements Factory<String> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProvideMessageIdFactory(ProductDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    // A null message id fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMessageId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ProductDetailsModule module) {  
    return new ProductDetailsModule_ProvideMessageIdFactory(module);
  }
}
