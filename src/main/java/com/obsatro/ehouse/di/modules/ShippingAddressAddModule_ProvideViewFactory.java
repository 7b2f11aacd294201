/*
 * Lets a Dagger component inject the add shipping address screen's contract view by delegating
 * each get to a stored ShippingAddressAddModule's provideView.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ShippingAddressAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingAddressAddModule_ProvideViewFactory
    implements Factory<ShippingAddressAddContract.View> {
  private final ShippingAddressAddModule module;

  public ShippingAddressAddModule_ProvideViewFactory(ShippingAddressAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShippingAddressAddContract.View get() {
    // The module is asked every time, with nothing kept between calls; a null view throws
    // NullPointerException carrying this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShippingAddressAddContract.View> create(ShippingAddressAddModule module) {
    return new ShippingAddressAddModule_ProvideViewFactory(module);
  }
}
