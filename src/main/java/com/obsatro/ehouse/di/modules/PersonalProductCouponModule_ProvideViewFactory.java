/*
 * Wraps a PersonalProductCouponModule so that a Dagger component can request the personal product
 * coupon contract view; get forwards each request to the module's provideView.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.PersonalProductCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalProductCouponModule_ProvideViewFactory
    implements Factory<PersonalProductCouponContract.View> {
  private final PersonalProductCouponModule module;

  /**
   * The module is fixed at construction and never replaced; the assert guards against null only
   * when assertions are switched on.
   */
  public PersonalProductCouponModule_ProvideViewFactory(PersonalProductCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalProductCouponContract.View get() {
    // Nothing is cached, so two get calls make two provideView calls; a null result throws
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalProductCouponContract.View> create(
      PersonalProductCouponModule module) {
    return new PersonalProductCouponModule_ProvideViewFactory(module);
  }
}
