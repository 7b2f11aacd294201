/*
 * Exposes the personal gift coupon contract view to Dagger injection by wrapping a
 * PersonalGiftCouponModule and asking it for the view whenever get is called.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.PersonalGiftCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalGiftCouponModule_ProvideViewFactory
    implements Factory<PersonalGiftCouponContract.View> {
  private final PersonalGiftCouponModule module;

  public PersonalGiftCouponModule_ProvideViewFactory(PersonalGiftCouponModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalGiftCouponContract.View get() {
    // Each get calls provideView anew; if the module hands back null, checkNotNull throws
    // NullPointerException carrying this message, so null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalGiftCouponContract.View> create(PersonalGiftCouponModule module) {
    return new PersonalGiftCouponModule_ProvideViewFactory(module);
  }
}
