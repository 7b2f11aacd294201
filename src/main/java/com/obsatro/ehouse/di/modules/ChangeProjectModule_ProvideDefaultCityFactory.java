/*
 * Delivers the default city String, which ChangeProjectModule binds under the name city, by
 * calling provideDefaultCity() on each get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeProjectModule_ProvideDefaultCityFactory implements Factory<String> {
  private final ChangeProjectModule module;

  public ChangeProjectModule_ProvideDefaultCityFactory(ChangeProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // The module's constructor accepts a null defaultCity, but this check turns it into a
    // NullPointerException at injection time.
    return Preconditions.checkNotNull(
        module.provideDefaultCity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ChangeProjectModule module) {
    return new ChangeProjectModule_ProvideDefaultCityFactory(module);
  }
}
