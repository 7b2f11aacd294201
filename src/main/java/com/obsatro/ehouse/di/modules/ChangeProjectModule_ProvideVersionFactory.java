/*
 * Exposes the String that ChangeProjectModule binds as cVersion, calling provideVersion() each
 * time get() is invoked.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeProjectModule_ProvideVersionFactory implements Factory<String> {
  private final ChangeProjectModule module;

  public ChangeProjectModule_ProvideVersionFactory(ChangeProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A null cVersion from the constructor fails here as a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChangeProjectModule module) {
    return new ChangeProjectModule_ProvideVersionFactory(module);
  }
}
