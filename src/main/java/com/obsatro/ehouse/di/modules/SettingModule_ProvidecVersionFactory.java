/*
 * Exposes the String returned by SettingModule's providecVersion as a Dagger binding; the factory
 * holds the module and calls that method on each get.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvidecVersionFactory implements Factory<String> {
  private final SettingModule module;

  public SettingModule_ProvidecVersionFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Each get reaches the module again; a null value causes NullPointerException because this
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providecVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SettingModule module) {
    return new SettingModule_ProvidecVersionFactory(module);
  }
}
