/*
 * Supplies CrazyBuyProductDetailContract.View from a CrazyBuyProductDetailModul. Each get() calls
 * its provideView() and returns the result only if it is non-null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.CrazyBuyProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrazyBuyProductDetailModul_ProvideViewFactory
    implements Factory<CrazyBuyProductDetailContract.View> {
  private final CrazyBuyProductDetailModul module;

  public CrazyBuyProductDetailModul_ProvideViewFactory(CrazyBuyProductDetailModul module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CrazyBuyProductDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that constructs a new instance around the given module, typed as the
   * Factory interface.
   */
  public static Factory<CrazyBuyProductDetailContract.View> create(
      CrazyBuyProductDetailModul module) {
    return new CrazyBuyProductDetailModul_ProvideViewFactory(module);
  }
}
