/*
 * Factory that returns the unit id string from HouseMembersModule.provideUnitId, which reads it
 * from the module's HouseBean. A null id makes get() throw NullPointerException with the message
 * below.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseMembersModule_ProvideUnitIdFactory implements Factory<String> {
  private final HouseMembersModule module;

  public HouseMembersModule_ProvideUnitIdFactory(HouseMembersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideUnitId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(HouseMembersModule module) {
    return new HouseMembersModule_ProvideUnitIdFactory(module);
  }
}
