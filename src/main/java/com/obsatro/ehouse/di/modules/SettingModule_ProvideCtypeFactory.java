/*
 * Supplies a String binding to Dagger from SettingModule's provideCtype: create wraps the module,
 * and get returns that method's value each time it is called.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideCtypeFactory implements Factory<String> {
  private final SettingModule module;

  public SettingModule_ProvideCtypeFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // The value is fetched again on every get; a null string throws NullPointerException here, so
    // injection never receives null.
    return Preconditions.checkNotNull(
        module.provideCtype(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SettingModule module) {
    return new SettingModule_ProvideCtypeFactory(module);
  }
}
