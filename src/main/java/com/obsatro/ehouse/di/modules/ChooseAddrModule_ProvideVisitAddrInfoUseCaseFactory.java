/*
 * Dagger Factory for the @Named("visit") UseCase: get() obtains a VisitAddrInfoUseCase from the
 * injected provider, routes it through ChooseAddrModule.provideVisitAddrInfoUseCase, which returns
 * it unchanged, and rejects null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.model.http.interactor.VisitAddrInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseAddrModule_ProvideVisitAddrInfoUseCaseFactory
    implements Factory<UseCase> {
  private final ChooseAddrModule module;

  private final Provider<VisitAddrInfoUseCase> visitAddrInfoUseCaseProvider;

  public ChooseAddrModule_ProvideVisitAddrInfoUseCaseFactory(
      ChooseAddrModule module,
      Provider<VisitAddrInfoUseCase> visitAddrInfoUseCaseProvider) {
    // Checked only when assertions are enabled; the fields are final, so both references are fixed
    // for the factory's life.
    assert module != null;
    this.module = module;
    assert visitAddrInfoUseCaseProvider != null;
    this.visitAddrInfoUseCaseProvider = visitAddrInfoUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // The provider is consulted on each call, and the module method adds no logic of its own.
    return Preconditions.checkNotNull(
        module.provideVisitAddrInfoUseCase(visitAddrInfoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      ChooseAddrModule module,
      Provider<VisitAddrInfoUseCase> visitAddrInfoUseCaseProvider) {
    return new ChooseAddrModule_ProvideVisitAddrInfoUseCaseFactory(
        module, visitAddrInfoUseCaseProvider);
  }
}
