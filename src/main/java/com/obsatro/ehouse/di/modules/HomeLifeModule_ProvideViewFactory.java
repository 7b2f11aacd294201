/*
 * Returns the module's HomeLifeContract.View on each get(), calling provideView() every time and
 * rejecting a null result.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.HomeLifeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeLifeModule_ProvideViewFactory implements Factory<HomeLifeContract.View> {
  private final HomeLifeModule module;

  /**
   * Requires a non-null module, but the assert is checked only when assertions are enabled;
   * otherwise get() is where a null module shows up.
   */
  public HomeLifeModule_ProvideViewFactory(HomeLifeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeLifeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeLifeContract.View> create(HomeLifeModule module) {
    return new HomeLifeModule_ProvideViewFactory(module);
  }
}
