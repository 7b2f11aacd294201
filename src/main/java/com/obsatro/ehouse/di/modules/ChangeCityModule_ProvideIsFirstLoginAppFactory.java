/*
 * Hands Dagger the Boolean returned by ChangeCityModule.provideIsFirstLoginApp(), asking the
 * module anew each time get() runs.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeCityModule_ProvideIsFirstLoginAppFactory implements Factory<Boolean> {
  private final ChangeCityModule module;

  public ChangeCityModule_ProvideIsFirstLoginAppFactory(ChangeCityModule module) {
    // Java asserts only check when assertions are enabled. Otherwise a null module is stored, and
    // the failure shows up later as a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.provideIsFirstLoginApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ChangeCityModule module) {
    return new ChangeCityModule_ProvideIsFirstLoginAppFactory(module);
  }
}
