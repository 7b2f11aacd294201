/*
 * Supplies the coupon id String from CouponDetailModule. Every get() rereads module.provideId()
 * and throws NullPointerException when the module was built with a null id.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailModule_ProvideIdFactory implements Factory<String> {
  private final CouponDetailModule module;

  public CouponDetailModule_ProvideIdFactory(CouponDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(CouponDetailModule module) {
    return new CouponDetailModule_ProvideIdFactory(module);
  }
}
