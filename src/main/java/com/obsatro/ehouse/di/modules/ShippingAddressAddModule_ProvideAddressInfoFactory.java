/*
 * Exposes provideAddressInfo() as a Factory<ShippingAddressInfo>. Each get() returns the module's
 * stored address. If that address is null, checkNotNull throws a NullPointerException with the
 * given message instead of injecting null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.ShippingAddressInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressAddModule_ProvideAddressInfoFactory implements Factory<ShippingAddressInfo> {
  private final ShippingAddressAddModule module;

  public ShippingAddressAddModule_ProvideAddressInfoFactory(ShippingAddressAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShippingAddressInfo get() {
    return Preconditions.checkNotNull(
        module.provideAddressInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShippingAddressInfo> create(ShippingAddressAddModule module) {
    return new ShippingAddressAddModule_ProvideAddressInfoFactory(module);
  }
}
