/*
 * Dagger Factory that hands out ChooseAddrModule's isRepair flag as a Boolean.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAddrModule_ProvideIsRepairFactory implements Factory<Boolean> {
  private final ChooseAddrModule module;

  public ChooseAddrModule_ProvideIsRepairFactory(ChooseAddrModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from provideIsRepair is boxed here, so the null check always passes.
    return Preconditions.checkNotNull(
        module.provideIsRepair(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ChooseAddrModule module) {
    return new ChooseAddrModule_ProvideIsRepairFactory(module);
  }
}
