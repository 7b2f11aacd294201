/*
 * Wraps the module's provideView() as a Factory of CompanyListContract.View, checking each result
 * for null before returning it.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.CompanyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyListModule_ProvideViewFactory
    implements Factory<CompanyListContract.View> {
  private final CompanyListModule module;

  public CompanyListModule_ProvideViewFactory(CompanyListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompanyListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; two factories made for one module both delegate to that
   * same module.
   */
  public static Factory<CompanyListContract.View> create(CompanyListModule module) {
    return new CompanyListModule_ProvideViewFactory(module);
  }
}
