/*
 * Supplies the UseCase binding for the invitation list screen. get() takes an
 * InvitationListUseCase from its provider and returns it unchanged through
 * InviteVisitorModule.provideInvitationListUseCase, so callers see the concrete list use case
 * behind the UseCase type.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.InvitationListUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteVisitorModule_ProvideInvitationListUseCaseFactory implements Factory<UseCase> {
  private final InviteVisitorModule module;
  private final Provider<InvitationListUseCase> invitationListUseCaseProvider;

  public InviteVisitorModule_ProvideInvitationListUseCaseFactory(InviteVisitorModule module, Provider<InvitationListUseCase> invitationListUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert invitationListUseCaseProvider != null;
    this.invitationListUseCaseProvider = invitationListUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // The provider and module are called on each get() with no caching here. A null result is
    // turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideInvitationListUseCase(invitationListUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(InviteVisitorModule module, Provider<InvitationListUseCase> invitationListUseCaseProvider) {
    return new InviteVisitorModule_ProvideInvitationListUseCaseFactory(module, invitationListUseCaseProvider);
  }
}
