/*
 * Supplies the UseCase binding for the gift coupon screen. get() pulls a PersonalGiftCouponCase
 * from its provider, passes it through the module's providePersonalGiftCouponCase, and rejects a
 * null result. The constructor and create() only store the module and provider, so nothing is
 * built until get() runs.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PersonalGiftCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalGiftCouponModule_ProvidePersonalGiftCouponCaseFactory implements Factory<UseCase> {
  private final PersonalGiftCouponModule module;
  private final Provider<PersonalGiftCouponCase> personalGiftCouponCaseProvider;

  public PersonalGiftCouponModule_ProvidePersonalGiftCouponCaseFactory(
      PersonalGiftCouponModule module,
      Provider<PersonalGiftCouponCase> personalGiftCouponCaseProvider) {
    assert module != null;
    this.module = module;
    assert personalGiftCouponCaseProvider != null;
    this.personalGiftCouponCaseProvider = personalGiftCouponCaseProvider;
  }

  @Override
  public UseCase get() {
    // Each call asks the provider again, so any reuse depends on that provider's scope. A null
    // from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePersonalGiftCouponCase(personalGiftCouponCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      PersonalGiftCouponModule module,
      Provider<PersonalGiftCouponCase> personalGiftCouponCaseProvider) {
    return new PersonalGiftCouponModule_ProvidePersonalGiftCouponCaseFactory(
        module, personalGiftCouponCaseProvider);
  }
}
