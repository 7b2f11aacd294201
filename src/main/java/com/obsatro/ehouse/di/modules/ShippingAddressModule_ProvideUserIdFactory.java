/*
 * Dagger Factory that supplies ShippingAddressModule's user id as the unqualified String binding,
 * reading it from the module on each get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressModule_ProvideUserIdFactory implements Factory<String> {
  private final ShippingAddressModule module;

  public ShippingAddressModule_ProvideUserIdFactory(ShippingAddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Unlike the primitive bindings, this check can fail: if the module was built with a null
    // userId, every get() throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ShippingAddressModule module) {
    return new ShippingAddressModule_ProvideUserIdFactory(module);
  }
}
