/*
 * Dagger Factory returning the @Named("cType") String that ChooseAddrModule received at
 * construction; get() throws NullPointerException if that value was null.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAddrModule_ProvideTypeFactory implements Factory<String> {
  private final ChooseAddrModule module;

  public ChooseAddrModule_ProvideTypeFactory(ChooseAddrModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChooseAddrModule module) {
    return new ChooseAddrModule_ProvideTypeFactory(module);
  }
}
