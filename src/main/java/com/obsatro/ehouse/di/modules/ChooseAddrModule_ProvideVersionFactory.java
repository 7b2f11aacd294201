/*
 * Dagger Factory returning the @Named("cVersion") String held by ChooseAddrModule; since the
 * module stores its constructor argument unchecked, a null version surfaces only here, when get()
 * throws NullPointerException.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAddrModule_ProvideVersionFactory implements Factory<String> {
  private final ChooseAddrModule module;

  public ChooseAddrModule_ProvideVersionFactory(ChooseAddrModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChooseAddrModule module) {
    return new ChooseAddrModule_ProvideVersionFactory(module);
  }
}
