/*
 * Supplies the unqualified String bound by HouseBuildingModule, which is the projectId given to
 * its constructor.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseBuildingModule_ProvideProjectIdFactory implements Factory<String> {
  private final HouseBuildingModule module;

  public HouseBuildingModule_ProvideProjectIdFactory(HouseBuildingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A null projectId is turned into a NullPointerException here, at the moment a dependent is
    // injected.
    return Preconditions.checkNotNull(
        module.provideProjectId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(HouseBuildingModule module) {
    return new HouseBuildingModule_ProvideProjectIdFactory(module);
  }
}
