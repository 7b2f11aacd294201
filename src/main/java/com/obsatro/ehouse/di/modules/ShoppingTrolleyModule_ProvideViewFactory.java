/*
 * Hands the shopping trolley contract view from a ShoppingTrolleyModule to Dagger injection,
 * querying the module's provideView whenever get is called.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ShoppingTrolleyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingTrolleyModule_ProvideViewFactory
    implements Factory<ShoppingTrolleyContract.View> {
  private final ShoppingTrolleyModule module;

  public ShoppingTrolleyModule_ProvideViewFactory(ShoppingTrolleyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShoppingTrolleyContract.View get() {
    // Nothing is cached, so repeated gets repeat the module call; a null view fails at once with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingTrolleyContract.View> create(ShoppingTrolleyModule module) {
    return new ShoppingTrolleyModule_ProvideViewFactory(module);
  }
}
