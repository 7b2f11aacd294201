/*
 * Dagger Factory exposing CompanyListModule's isLinearManager flag as a Boolean, the single
 * boolean binding that module offers.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyListModule_ProvideIsLinearManagerFactory implements Factory<Boolean> {
  private final CompanyListModule module;

  public CompanyListModule_ProvideIsLinearManagerFactory(CompanyListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module returns a primitive boolean, boxed here, so this null check cannot fail.
    return Preconditions.checkNotNull(
        module.provideIsLinearManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(CompanyListModule module) {
    return new CompanyListModule_ProvideIsLinearManagerFactory(module);
  }
}
