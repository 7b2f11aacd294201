/*
 * Supplies a String from GuideModule.provideVersion and rejects a null result with a
 * NullPointerException when the value is requested.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideVersionFactory implements Factory<String> {
  private final GuideModule module;

  public GuideModule_ProvideVersionFactory(GuideModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Each get() calls the module again; the factory keeps no copy of the string.
    return Preconditions.checkNotNull(
        module.provideVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(GuideModule module) {
    return new GuideModule_ProvideVersionFactory(module);
  }
}
