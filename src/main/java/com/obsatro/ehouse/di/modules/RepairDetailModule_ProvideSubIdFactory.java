/*
 * Supplies the sub id string by asking a RepairDetailModule on each get() call, and fails fast
 * when the module returns null.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairDetailModule_ProvideSubIdFactory implements Factory<String> {
  private final RepairDetailModule module;

  public RepairDetailModule_ProvideSubIdFactory(RepairDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if provideSubId()
    // yields null.
    return Preconditions.checkNotNull(
        module.provideSubId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(RepairDetailModule module) {
    return new RepairDetailModule_ProvideSubIdFactory(module);
  }
}
