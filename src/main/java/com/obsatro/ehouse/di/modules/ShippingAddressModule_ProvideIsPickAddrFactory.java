/*
 * Dagger Factory that exposes ShippingAddressModule's pick-address flag as a Boolean binding,
 * reading the module's stored value on every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressModule_ProvideIsPickAddrFactory implements Factory<Boolean> {
  private final ShippingAddressModule module;

  public ShippingAddressModule_ProvideIsPickAddrFactory(ShippingAddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The boolean is autoboxed before the check, so the value is never null and this check cannot
    // throw.
    return Preconditions.checkNotNull(
        module.provideIsPickAddr(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ShippingAddressModule module) {
    return new ShippingAddressModule_ProvideIsPickAddrFactory(module);
  }
}
