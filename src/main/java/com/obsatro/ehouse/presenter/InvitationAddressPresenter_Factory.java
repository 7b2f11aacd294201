/*
 * Creates an InvitationAddressPresenter each time get() is called. get() takes a view and a
 * UseCase from their providers and passes them to the constructor. It then gives the new object to
 * the stored MembersInjector, which finishes it and returns it. Nothing is cached, so every call
 * builds a fresh presenter and asks each provider again.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.InvitationAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitationAddressPresenter_Factory implements Factory<InvitationAddressPresenter> {
  private final MembersInjector<InvitationAddressPresenter>
      invitationAddressPresenterMembersInjector;

  private final Provider<InvitationAddressContract.View> viewProvider;

  private final Provider<UseCase> visitAddrInfoUseCaseProvider;

  public InvitationAddressPresenter_Factory(
      MembersInjector<InvitationAddressPresenter> invitationAddressPresenterMembersInjector,
      Provider<InvitationAddressContract.View> viewProvider,
      Provider<UseCase> visitAddrInfoUseCaseProvider) {
    // These assert checks run only when the JVM has assertions enabled. Without them, a null
    // provider is stored and fails only when get() uses it.
    assert invitationAddressPresenterMembersInjector != null;
    this.invitationAddressPresenterMembersInjector = invitationAddressPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert visitAddrInfoUseCaseProvider != null;
    this.visitAddrInfoUseCaseProvider = visitAddrInfoUseCaseProvider;
  }

  @Override
  public InvitationAddressPresenter get() {
    // The presenter is constructed first, because member injection needs an existing instance. The
    // instance that injectMembers returns is the one handed back.
    return MembersInjectors.injectMembers(
        invitationAddressPresenterMembersInjector,
        new InvitationAddressPresenter(viewProvider.get(), visitAddrInfoUseCaseProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory. It does no other work.
   */
  public static Factory<InvitationAddressPresenter> create(
      MembersInjector<InvitationAddressPresenter> invitationAddressPresenterMembersInjector,
      Provider<InvitationAddressContract.View> viewProvider,
      Provider<UseCase> visitAddrInfoUseCaseProvider) {
    return new InvitationAddressPresenter_Factory(
        invitationAddressPresenterMembersInjector, viewProvider, visitAddrInfoUseCaseProvider);
  }
}
