/*
 * Supplies the ProductCouponPersonalBaseModel that CouponDetailModule was constructed with. The
 * module method just returns its field, so every get() yields that same instance, or throws
 * NullPointerException when the field is null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailModule_ProvideProductCouponPersonalBaseModelFactory
    implements Factory<ProductCouponPersonalBaseModel> {
  private final CouponDetailModule module;

  public CouponDetailModule_ProvideProductCouponPersonalBaseModelFactory(
      CouponDetailModule module) {
    // The assert only checks when assertions are enabled. Otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductCouponPersonalBaseModel get() {
    return Preconditions.checkNotNull(
        module.provideProductCouponPersonalBaseModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductCouponPersonalBaseModel> create(CouponDetailModule module) {
    return new CouponDetailModule_ProvideProductCouponPersonalBaseModelFactory(module);
  }
}
