/*
 * Supplies the UseCase binding for the visit-address screen. get() pulls a VisitAddrInfoUseCase
 * from its provider and passes it through InvitationAddressModule.provideVisitAddrInfoUseCase, so
 * callers see that concrete use case behind the UseCase type.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.model.http.interactor.VisitAddrInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitationAddressModule_ProvideVisitAddrInfoUseCaseFactory implements Factory<UseCase> {
  private final InvitationAddressModule module;
  private final Provider<VisitAddrInfoUseCase> visitAddrInfoUseCaseProvider;

  public InvitationAddressModule_ProvideVisitAddrInfoUseCaseFactory(InvitationAddressModule module, Provider<VisitAddrInfoUseCase> visitAddrInfoUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert visitAddrInfoUseCaseProvider != null;
    this.visitAddrInfoUseCaseProvider = visitAddrInfoUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // Nothing is cached here: every get() calls the provider and the module method again. A null
    // from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideVisitAddrInfoUseCase(visitAddrInfoUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(InvitationAddressModule module, Provider<VisitAddrInfoUseCase> visitAddrInfoUseCaseProvider) {
    return new InvitationAddressModule_ProvideVisitAddrInfoUseCaseFactory(module, visitAddrInfoUseCaseProvider);
  }
}
