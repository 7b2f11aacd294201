/*
 * Dagger Factory that returns the PayRequestCompanyModel stored in CompanyCouponModule, the same
 * object that module also passes into CompanyCouponAddUseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyCouponModule_ProvidePayRequestCompanyModelFactory
    implements Factory<PayRequestCompanyModel> {
  private final CompanyCouponModule module;

  public CompanyCouponModule_ProvidePayRequestCompanyModelFactory(CompanyCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayRequestCompanyModel get() {
    // The module returns its constructor argument as is, so a null model passed into
    // CompanyCouponModule makes this call throw NullPointerException.
    return Preconditions.checkNotNull(
        module.providePayRequestCompanyModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayRequestCompanyModel> create(CompanyCouponModule module) {
    return new CompanyCouponModule_ProvidePayRequestCompanyModelFactory(module);
  }
}
