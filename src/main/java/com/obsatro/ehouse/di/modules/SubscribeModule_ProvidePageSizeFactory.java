/*
 * Exposes SubscribeModule's page size as an Integer for injection by boxing the int returned by
 * providePageSize on each get() call.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeModule_ProvidePageSizeFactory
    implements Factory<Integer> {
  private final SubscribeModule module;

  public SubscribeModule_ProvidePageSizeFactory(SubscribeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int is autoboxed before the check, so this null check can never fail.
    return Preconditions.checkNotNull(
        module.providePageSize(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(SubscribeModule module) {
    return new SubscribeModule_ProvidePageSizeFactory(module);
  }
}
