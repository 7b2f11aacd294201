/*
 * Exposes provideIsAdd() as a Factory<Boolean>. Each get() boxes the module's stored flag. Because
 * a boxed primitive is never null, checkNotNull always lets it through.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressAddModule_ProvideIsAddFactory implements Factory<Boolean> {
  private final ShippingAddressAddModule module;

  public ShippingAddressAddModule_ProvideIsAddFactory(ShippingAddressAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.provideIsAdd(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ShippingAddressAddModule module) {
    return new ShippingAddressAddModule_ProvideIsAddFactory(module);
  }
}
