/*
 * Hands out the FoodOrderContract view that a PayOrderModule provides, so that a Dagger component
 * can inject it; create builds the factory and get delegates to the module.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.FoodOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOrderModule_ProvideViewFactory implements Factory<FoodOrderContract.View> {
  private final PayOrderModule module;

  public PayOrderModule_ProvideViewFactory(PayOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FoodOrderContract.View get() {
    // The module's provideView runs again on each get; a null result fails at once with
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodOrderContract.View> create(PayOrderModule module) {
    return new PayOrderModule_ProvideViewFactory(module);
  }
}
