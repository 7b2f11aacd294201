/*
 * Hands out the project id held by a MyStewardModule as the String binding, reading it from the
 * module on every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStewardModule_ProvideProjectIdFactory implements Factory<String> {
  private final MyStewardModule module;

  public MyStewardModule_ProvideProjectIdFactory(MyStewardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A module built with a null projectId fails here with NullPointerException, not at
    // construction.
    return Preconditions.checkNotNull(
        module.provideProjectId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(MyStewardModule module) {
    return new MyStewardModule_ProvideProjectIdFactory(module);
  }
}
