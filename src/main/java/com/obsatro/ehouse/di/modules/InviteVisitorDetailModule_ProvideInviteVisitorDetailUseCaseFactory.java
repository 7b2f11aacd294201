/*
 * Supplies the UseCase binding for the visitor detail screen. get() takes an
 * InviteVisitorDetailUseCase from its provider and returns it through InviteVisitorDetailModule,
 * which passes it on unchanged.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.InviteVisitorDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteVisitorDetailModule_ProvideInviteVisitorDetailUseCaseFactory implements Factory<UseCase> {
  private final InviteVisitorDetailModule module;
  private final Provider<InviteVisitorDetailUseCase> inviteVisitorDetailUseCaseProvider;

  /**
   * Both arguments are checked with assert, which runs only when assertions are enabled. With them
   * off, a null is stored and surfaces as a NullPointerException on get().
   */
  public InviteVisitorDetailModule_ProvideInviteVisitorDetailUseCaseFactory(InviteVisitorDetailModule module, Provider<InviteVisitorDetailUseCase> inviteVisitorDetailUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert inviteVisitorDetailUseCaseProvider != null;
    this.inviteVisitorDetailUseCaseProvider = inviteVisitorDetailUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInviteVisitorDetailUseCase(inviteVisitorDetailUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(InviteVisitorDetailModule module, Provider<InviteVisitorDetailUseCase> inviteVisitorDetailUseCaseProvider) {
    return new InviteVisitorDetailModule_ProvideInviteVisitorDetailUseCaseFactory(module, inviteVisitorDetailUseCaseProvider);
  }
}
