/*
 * Exposes the module's provideInDetail() as a Factory<Boolean>. Each get() calls the module again
 * and boxes the primitive boolean. Because of that boxing, checkNotNull never finds a null here,
 * and the value passes through unchanged.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProductDetailSpecModule_ProvideInDetailFactory implements Factory<Boolean> {
  private final SelectProductDetailSpecModule module;

  public SelectProductDetailSpecModule_ProvideInDetailFactory(SelectProductDetailSpecModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.provideInDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(SelectProductDetailSpecModule module) {
    return new SelectProductDetailSpecModule_ProvideInDetailFactory(module);
  }
}
