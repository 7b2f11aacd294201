/*
 * Dagger Factory that exposes CompanyCouponModule's useIntegral flag as a Boolean binding.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyCouponModule_ProvideUseIntegralFactory implements Factory<Boolean> {
  private final CompanyCouponModule module;

  public CompanyCouponModule_ProvideUseIntegralFactory(CompanyCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive returned by provideUseIntegral is autoboxed, so the null check here never
    // fails.
    return Preconditions.checkNotNull(
        module.provideUseIntegral(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(CompanyCouponModule module) {
    return new CompanyCouponModule_ProvideUseIntegralFactory(module);
  }
}
