/*
 * Dagger Factory returning the @Named("appCode") String from ChooseAddrModule.provideCode; a null
 * value, which the module passes through from its constructor, makes get() throw
 * NullPointerException.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAddrModule_ProvideCodeFactory implements Factory<String> {
  private final ChooseAddrModule module;

  public ChooseAddrModule_ProvideCodeFactory(ChooseAddrModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideCode(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChooseAddrModule module) {
    return new ChooseAddrModule_ProvideCodeFactory(module);
  }
}
