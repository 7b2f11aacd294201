/*
 * Returns RepairModule's stored project id on every get() call; if that id was null at
 * construction, get() throws NullPointerException with the message below.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairModule_ProvideProjectIdFactory implements Factory<String> {
  private final RepairModule module;

  public RepairModule_ProvideProjectIdFactory(RepairModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideProjectId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<String> create(RepairModule module) {
    return new RepairModule_ProvideProjectIdFactory(module);
  }
}
