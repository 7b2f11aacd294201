/*
 * Exposes the module's provideBuyNumber() as a Factory<Integer>. Each get() calls the module again
 * and boxes the int. Because the value is a primitive, the null check always passes, and the
 * Integer only follows the Factory shape.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProductDetailSpecModule_ProvideBuyNumberFactory implements Factory<Integer> {
  private final SelectProductDetailSpecModule module;

  public SelectProductDetailSpecModule_ProvideBuyNumberFactory(SelectProductDetailSpecModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.provideBuyNumber(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(SelectProductDetailSpecModule module) {
    return new SelectProductDetailSpecModule_ProvideBuyNumberFactory(module);
  }
}
