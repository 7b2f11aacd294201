/*
 * Supplies the project id String from a ComplainModule. Each get() calls module.provideProjectId()
 * again and throws NullPointerException with the given message if that returns null.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplainModule_ProvideProjectIdFactory implements Factory<String> {
  private final ComplainModule module;

  public ComplainModule_ProvideProjectIdFactory(ComplainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideProjectId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ComplainModule module) {
    return new ComplainModule_ProvideProjectIdFactory(module);
  }
}
