/*
 * Dagger Factory behind the @Named("userId") String binding, reading ShoppingTrolleyModule's
 * stored user id on every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingTrolleyModule_ProvideUserIdFactory implements Factory<String> {
  private final ShoppingTrolleyModule module;

  public ShoppingTrolleyModule_ProvideUserIdFactory(ShoppingTrolleyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // If the module was constructed with a null userId, each get() throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ShoppingTrolleyModule module) {
    return new ShoppingTrolleyModule_ProvideUserIdFactory(module);
  }
}
