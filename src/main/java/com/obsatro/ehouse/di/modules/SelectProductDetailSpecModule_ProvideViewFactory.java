/*
 * Wraps a SelectProductDetailSpecModule so that a Dagger graph can inject
 * SelectProductDetailSpecContract.View; create builds the factory and get delegates to
 * provideView.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.SelectProductDetailSpecContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProductDetailSpecModule_ProvideViewFactory
    implements Factory<SelectProductDetailSpecContract.View> {
  private final SelectProductDetailSpecModule module;

  /**
   * The module reference is fixed for the factory's lifetime; the assert rejects null only when
   * Java assertions are enabled.
   */
  public SelectProductDetailSpecModule_ProvideViewFactory(SelectProductDetailSpecModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectProductDetailSpecContract.View get() {
    // Each get calls provideView once with no caching; a null view fails fast with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectProductDetailSpecContract.View> create(
      SelectProductDetailSpecModule module) {
    return new SelectProductDetailSpecModule_ProvideViewFactory(module);
  }
}
