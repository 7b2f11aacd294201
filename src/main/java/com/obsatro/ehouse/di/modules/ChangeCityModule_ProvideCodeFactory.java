/*
 * Supplies the String from ChangeCityModule.provideCode() to Dagger, calling the module again on
 * every get() and keeping no cached copy.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeCityModule_ProvideCodeFactory implements Factory<String> {
  private final ChangeCityModule module;

  public ChangeCityModule_ProvideCodeFactory(ChangeCityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A null from provideCode() throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideCode(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChangeCityModule module) {
    return new ChangeCityModule_ProvideCodeFactory(module);
  }
}
