/*
 * Hands Dagger the user id String taken from the pay-order module by calling provideUserId on
 * every get(). A null result is rejected with a NullPointerException carrying the message below.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOrderModule_ProvideUserIdFactory implements Factory<String> {

  private final PayOrderModule module;

  public PayOrderModule_ProvideUserIdFactory(PayOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PayOrderModule module) {
    return new PayOrderModule_ProvideUserIdFactory(module);
  }
}
