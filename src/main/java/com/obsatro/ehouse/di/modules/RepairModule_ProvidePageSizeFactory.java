/*
 * Boxes RepairModule's stored page size as an Integer on each get() call; the module returns a
 * primitive int, so the null check always passes.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairModule_ProvidePageSizeFactory implements Factory<Integer> {
  private final RepairModule module;

  public RepairModule_ProvidePageSizeFactory(RepairModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.providePageSize(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() only wraps the module and does not read the page size until get() is called.
   */
  public static Factory<Integer> create(RepairModule module) {
    return new RepairModule_ProvidePageSizeFactory(module);
  }
}
