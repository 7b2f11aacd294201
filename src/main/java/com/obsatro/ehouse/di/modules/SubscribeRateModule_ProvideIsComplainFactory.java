/*
 * Boxes the boolean from SubscribeRateModule.provideIsComplain for injection. The boxed value can
 * never be null, but the module call itself throws NullPointerException when the stored appraisal
 * type is null.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeRateModule_ProvideIsComplainFactory
    implements Factory<Boolean> {
  private final SubscribeRateModule module;

  public SubscribeRateModule_ProvideIsComplainFactory(SubscribeRateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.provideIsComplain(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(SubscribeRateModule module) {
    return new SubscribeRateModule_ProvideIsComplainFactory(module);
  }
}
