/*
 * Supplies the String from ChangeCityModule.provideType(), calling the module on each get()
 * without caching.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeCityModule_ProvideTypeFactory implements Factory<String> {
  private final ChangeCityModule module;

  public ChangeCityModule_ProvideTypeFactory(ChangeCityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // If provideType() yields null, this throws NullPointerException with the message below rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChangeCityModule module) {
    return new ChangeCityModule_ProvideTypeFactory(module);
  }
}
