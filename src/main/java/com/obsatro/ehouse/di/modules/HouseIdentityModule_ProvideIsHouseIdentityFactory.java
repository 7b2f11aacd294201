/*
 * Factory whose get() returns the module's boolean flag boxed as Boolean. Because the module
 * returns a primitive, the result of the not-null check is never null.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseIdentityModule_ProvideIsHouseIdentityFactory implements Factory<Boolean> {
  private final HouseIdentityModule module;

  public HouseIdentityModule_ProvideIsHouseIdentityFactory(HouseIdentityModule module) {
    // This check runs only when the JVM enables assertions; otherwise a null module fails later,
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.provideIsHouseIdentity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(HouseIdentityModule module) {
    return new HouseIdentityModule_ProvideIsHouseIdentityFactory(module);
  }
}
