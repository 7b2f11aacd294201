/*
 * Dagger Factory that exposes ShippingAddressModule's page size as an Integer binding, reading the
 * module again each time get() is called.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressModule_ProvidePageSizeFactory implements Factory<Integer> {
  private final ShippingAddressModule module;

  public ShippingAddressModule_ProvidePageSizeFactory(ShippingAddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int is boxed before the check, so this check never fails, and a zero or negative size is
    // returned unchanged.
    return Preconditions.checkNotNull(
        module.providePageSize(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ShippingAddressModule module) {
    return new ShippingAddressModule_ProvidePageSizeFactory(module);
  }
}
