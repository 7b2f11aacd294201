/*
 * Supplies the @Named("cType") string, which is the cType passed to the HomeModule constructor.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideTypeFactory implements Factory<String> {
  private final HomeModule module;

  public HomeModule_ProvideTypeFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A null cType is reported here as a NullPointerException at lookup, not when HomeModule was
    // built.
    return Preconditions.checkNotNull(
        module.provideType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(HomeModule module) {
    return new HomeModule_ProvideTypeFactory(module);
  }
}
