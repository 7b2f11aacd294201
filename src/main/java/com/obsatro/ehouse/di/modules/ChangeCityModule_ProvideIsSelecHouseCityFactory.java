/*
 * Exposes the Boolean from ChangeCityModule.provideIsSelecHouseCity() as a Dagger factory, reading
 * the module on each get() without storing the value.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeCityModule_ProvideIsSelecHouseCityFactory implements Factory<Boolean> {
  private final ChangeCityModule module;

  public ChangeCityModule_ProvideIsSelecHouseCityFactory(ChangeCityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    // A null result is rejected here with NullPointerException and the message below, so it never
    // reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideIsSelecHouseCity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ChangeCityModule module) {
    return new ChangeCityModule_ProvideIsSelecHouseCityFactory(module);
  }
}
