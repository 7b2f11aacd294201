/*
 * A Factory for FoodShopDetailsContract.View that calls the module's provideView() on each get(),
 * throwing NullPointerException when the module yields null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.FoodShopDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodShopDetailsModule_ProvideViewFactory
    implements Factory<FoodShopDetailsContract.View> {
  private final FoodShopDetailsModule module;

  /**
   * The module is fixed for the factory's lifetime; the assert fires only when assertions are
   * enabled.
   */
  public FoodShopDetailsModule_ProvideViewFactory(FoodShopDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FoodShopDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodShopDetailsContract.View> create(FoodShopDetailsModule module) {
    return new FoodShopDetailsModule_ProvideViewFactory(module);
  }
}
