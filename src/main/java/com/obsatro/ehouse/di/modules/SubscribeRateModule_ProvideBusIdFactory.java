/*
 * Hands out the mBusId string stored in SubscribeRateModule on each get() call. If that stored id
 * is null, it throws NullPointerException with the given message, so the module must be built with
 * a non-null busId.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeRateModule_ProvideBusIdFactory
    implements Factory<String> {
  private final SubscribeRateModule module;

  public SubscribeRateModule_ProvideBusIdFactory(SubscribeRateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideBusId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SubscribeRateModule module) {
    return new SubscribeRateModule_ProvideBusIdFactory(module);
  }
}
