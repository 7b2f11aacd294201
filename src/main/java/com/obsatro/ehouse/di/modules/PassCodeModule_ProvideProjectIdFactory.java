/*
 * Hands out the project id held by a PassCodeModule as the String binding, reading it from the
 * module on every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassCodeModule_ProvideProjectIdFactory implements Factory<String> {
  private final PassCodeModule module;

  public PassCodeModule_ProvideProjectIdFactory(PassCodeModule module) {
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

  public static Factory<String> create(PassCodeModule module) {
    return new PassCodeModule_ProvideProjectIdFactory(module);
  }
}
