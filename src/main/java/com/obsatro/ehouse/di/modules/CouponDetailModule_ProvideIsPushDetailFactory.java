/*
 * Supplies the push flag as a Boolean. provideIsPushDetail() returns a primitive boolean, so
 * autoboxing means the value here is never null and the checkNotNull guard never throws.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailModule_ProvideIsPushDetailFactory implements Factory<Boolean> {
  private final CouponDetailModule module;

  public CouponDetailModule_ProvideIsPushDetailFactory(CouponDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.provideIsPushDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(CouponDetailModule module) {
    return new CouponDetailModule_ProvideIsPushDetailFactory(module);
  }
}
