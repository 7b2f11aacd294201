/*
 * Gives Dagger the String held by PaymentModule by calling provideProjectId on each get(). A null
 * user id is turned into a NullPointerException carrying the message below.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvideProjectIdFactory implements Factory<String> {

  private final PaymentModule module;

  public PaymentModule_ProvideProjectIdFactory(PaymentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideProjectId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PaymentModule module) {
    return new PaymentModule_ProvideProjectIdFactory(module);
  }
}
