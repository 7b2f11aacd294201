/*
 * Factory that resolves a HouseMembersUseCase from its provider and returns it as the abstract
 * UseCase type, through HouseMembersModule.provideHouseMembersUseCase. The create method takes the
 * same module and provider as the constructor.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.HouseMembersUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseMembersModule_ProvideHouseMembersUseCaseFactory implements Factory<UseCase> {
  private final HouseMembersModule module;
  private final Provider<HouseMembersUseCase> houseMembersUseCaseProvider;

  public HouseMembersModule_ProvideHouseMembersUseCaseFactory(
      HouseMembersModule module,
      Provider<HouseMembersUseCase> houseMembersUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert houseMembersUseCaseProvider != null;
    this.houseMembersUseCaseProvider = houseMembersUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // The provider is queried on every get(), so a fresh or a shared instance comes back according
    // to how that provider is bound. A null result fails checkNotNull.
    return Preconditions.checkNotNull(
        module.provideHouseMembersUseCase(houseMembersUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      HouseMembersModule module,
      Provider<HouseMembersUseCase> houseMembersUseCaseProvider) {
    return new HouseMembersModule_ProvideHouseMembersUseCaseFactory(
        module, houseMembersUseCaseProvider);
  }
}
