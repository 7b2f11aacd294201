/*
 * Exposes provideDeleteId() as a Factory<String>. Each get() reads the stored address's id again.
 * A null address, or a null id, ends in a NullPointerException.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressAddModule_ProvideDeleteIdFactory implements Factory<String> {
  private final ShippingAddressAddModule module;

  public ShippingAddressAddModule_ProvideDeleteIdFactory(ShippingAddressAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideDeleteId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ShippingAddressAddModule module) {
    return new ShippingAddressAddModule_ProvideDeleteIdFactory(module);
  }
}
