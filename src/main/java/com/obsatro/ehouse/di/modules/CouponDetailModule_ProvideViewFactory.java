/*
 * Delivers CouponDetailContract.View by forwarding get() to the module's provideView(), so any
 * view state comes from the module, not from this class.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.CouponDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailModule_ProvideViewFactory
    implements Factory<CouponDetailContract.View> {
  private final CouponDetailModule module;

  public CouponDetailModule_ProvideViewFactory(CouponDetailModule module) {
    // This check needs assertions enabled; without them, a null module fails only on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CouponDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponDetailContract.View> create(CouponDetailModule module) {
    return new CouponDetailModule_ProvideViewFactory(module);
  }
}
