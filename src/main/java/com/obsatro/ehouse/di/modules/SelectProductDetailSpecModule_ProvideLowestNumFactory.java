/*
 * Exposes the module's provideLowestNum() as a Factory<Integer>. Each get() calls the module again
 * and boxes the stored int. Because a boxed primitive cannot be null, the checkNotNull wrapper
 * always lets the value through.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProductDetailSpecModule_ProvideLowestNumFactory implements Factory<Integer> {
  private final SelectProductDetailSpecModule module;

  public SelectProductDetailSpecModule_ProvideLowestNumFactory(SelectProductDetailSpecModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.provideLowestNum(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(SelectProductDetailSpecModule module) {
    return new SelectProductDetailSpecModule_ProvideLowestNumFactory(module);
  }
}
