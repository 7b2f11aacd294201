/*
 * Dagger Factory exposing a CompanyCouponListUseCase as the unqualified UseCase binding: get()
 * fetches the concrete use case from its provider and passes it through
 * CompanyCouponModule.provideCouponListUseCase, which returns it as is.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.CompanyCouponListUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyCouponModule_ProvideCouponListUseCaseFactory
    implements Factory<UseCase> {
  private final CompanyCouponModule module;

  private final Provider<CompanyCouponListUseCase> companyCouponListUseCaseProvider;

  public CompanyCouponModule_ProvideCouponListUseCaseFactory(
      CompanyCouponModule module,
      Provider<CompanyCouponListUseCase> companyCouponListUseCaseProvider) {
    // Asserts hold only with assertions enabled, so a null module or provider is otherwise caught
    // no earlier than get().
    assert module != null;
    this.module = module;
    assert companyCouponListUseCaseProvider != null;
    this.companyCouponListUseCaseProvider = companyCouponListUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // Throws NullPointerException with the message below if the module hands back null.
    return Preconditions.checkNotNull(
        module.provideCouponListUseCase(companyCouponListUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      CompanyCouponModule module,
      Provider<CompanyCouponListUseCase> companyCouponListUseCaseProvider) {
    return new CompanyCouponModule_ProvideCouponListUseCaseFactory(
        module, companyCouponListUseCaseProvider);
  }
}
