/*
 * Returns the subscribe id String from SubscribeDetailModule.provideSubscribeId on every get()
 * call, throwing NullPointerException with the given message if the module returns null. The
 * module is fixed at construction, and create() is a plain alias for the constructor.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeDetailModule_ProvideSubscribeIdFactory
    implements Factory<String> {
  private final SubscribeDetailModule module;

  public SubscribeDetailModule_ProvideSubscribeIdFactory(SubscribeDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideSubscribeId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SubscribeDetailModule module) {
    return new SubscribeDetailModule_ProvideSubscribeIdFactory(module);
  }
}
