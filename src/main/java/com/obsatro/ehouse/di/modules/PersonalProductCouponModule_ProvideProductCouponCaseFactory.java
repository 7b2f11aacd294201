/*
 * Dagger factory for PersonalProductCouponModule's UseCase binding. get() draws a
 * PersonalProductCouponCase from its provider and returns it through provideProductCouponCase,
 * which passes it on unchanged as a UseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PersonalProductCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalProductCouponModule_ProvideProductCouponCaseFactory
    implements Factory<UseCase> {
  private final PersonalProductCouponModule module;
  private final Provider<PersonalProductCouponCase> personalProductCouponCaseProvider;

  public PersonalProductCouponModule_ProvideProductCouponCaseFactory(
      PersonalProductCouponModule module,
      Provider<PersonalProductCouponCase> personalProductCouponCaseProvider) {
    assert module != null;
    this.module = module;
    assert personalProductCouponCaseProvider != null;
    this.personalProductCouponCaseProvider = personalProductCouponCaseProvider;
  }

  @Override
  public UseCase get() {
    // Throws NullPointerException with the message below if the module returns null. The provider
    // is queried on each call, so sharing depends on the scope the component applies.
    return Preconditions.checkNotNull(
        module.provideProductCouponCase(personalProductCouponCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      PersonalProductCouponModule module,
      Provider<PersonalProductCouponCase> personalProductCouponCaseProvider) {
    return new PersonalProductCouponModule_ProvideProductCouponCaseFactory(
        module, personalProductCouponCaseProvider);
  }
}
