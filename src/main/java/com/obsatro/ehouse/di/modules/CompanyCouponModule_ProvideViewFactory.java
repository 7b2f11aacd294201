/*
 * Supplies CompanyCouponContract.View from the module given at construction. The module is the
 * only state, and get() reads it on every call.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.CompanyCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyCouponModule_ProvideViewFactory
    implements Factory<CompanyCouponContract.View> {
  private final CompanyCouponModule module;

  public CompanyCouponModule_ProvideViewFactory(CompanyCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompanyCouponContract.View get() {
    // Throws NullPointerException with the given message when provideView() returns null, instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyCouponContract.View> create(CompanyCouponModule module) {
    return new CompanyCouponModule_ProvideViewFactory(module);
  }
}
