/*
 * Supplies ShippingAddressContract.View to a Dagger graph: create keeps a ShippingAddressModule,
 * and get returns what that module's provideView gives back.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ShippingAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressModule_ProvideViewFactory
    implements Factory<ShippingAddressContract.View> {
  private final ShippingAddressModule module;

  public ShippingAddressModule_ProvideViewFactory(ShippingAddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShippingAddressContract.View get() {
    // provideView runs on each get; checkNotNull converts a null result into a
    // NullPointerException so that null never reaches an injected field.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShippingAddressContract.View> create(ShippingAddressModule module) {
    return new ShippingAddressModule_ProvideViewFactory(module);
  }
}
