/*
 * Dagger Factory returning the unqualified project id String from
 * CompanyCouponModule.provideProjecId; a null id given to the module's constructor makes get()
 * throw NullPointerException with the message below.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyCouponModule_ProvideProjecIdFactory implements Factory<String> {
  private final CompanyCouponModule module;

  public CompanyCouponModule_ProvideProjecIdFactory(CompanyCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideProjecId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(CompanyCouponModule module) {
    return new CompanyCouponModule_ProvideProjecIdFactory(module);
  }
}
