/*
 * Creates an InviteVisitorPresenter each time get() is called. get() takes the view, the list
 * UseCase and the DeleteInvitationUseCase from their providers and passes them to the constructor.
 * It then runs the members injector, which sets mActivity and calls setPresenter. Nothing is
 * cached, so every call asks each provider again and returns a new presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.DeleteInvitationUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.InviteVisitorContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteVisitorPresenter_Factory implements Factory<InviteVisitorPresenter> {
  private final MembersInjector<InviteVisitorPresenter> inviteVisitorPresenterMembersInjector;

  private final Provider<InviteVisitorContract.View> viewProvider;

  private final Provider<UseCase> invitationListUseCaseProvider;

  private final Provider<DeleteInvitationUseCase> deleteInvitationUseCaseProvider;

  public InviteVisitorPresenter_Factory(
      MembersInjector<InviteVisitorPresenter> inviteVisitorPresenterMembersInjector,
      Provider<InviteVisitorContract.View> viewProvider,
      Provider<UseCase> invitationListUseCaseProvider,
      Provider<DeleteInvitationUseCase> deleteInvitationUseCaseProvider) {
    // These asserts reject null arguments only when the JVM has assertions enabled. Without them,
    // a null provider fails at get().
    assert inviteVisitorPresenterMembersInjector != null;
    this.inviteVisitorPresenterMembersInjector = inviteVisitorPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert invitationListUseCaseProvider != null;
    this.invitationListUseCaseProvider = invitationListUseCaseProvider;
    assert deleteInvitationUseCaseProvider != null;
    this.deleteInvitationUseCaseProvider = deleteInvitationUseCaseProvider;
  }

  @Override
  public InviteVisitorPresenter get() {
    // The three providers are read in constructor order. The instance returned by injectMembers,
    // already injected, is what the caller gets.
    return MembersInjectors.injectMembers(
        inviteVisitorPresenterMembersInjector,
        new InviteVisitorPresenter(
            viewProvider.get(),
            invitationListUseCaseProvider.get(),
            deleteInvitationUseCaseProvider.get()));
  }

  /**
   * Static entry point that wraps the arguments in a new factory without calling any provider yet.
   */
  public static Factory<InviteVisitorPresenter> create(
      MembersInjector<InviteVisitorPresenter> inviteVisitorPresenterMembersInjector,
      Provider<InviteVisitorContract.View> viewProvider,
      Provider<UseCase> invitationListUseCaseProvider,
      Provider<DeleteInvitationUseCase> deleteInvitationUseCaseProvider) {
    return new InviteVisitorPresenter_Factory(
        inviteVisitorPresenterMembersInjector,
        viewProvider,
        invitationListUseCaseProvider,
        deleteInvitationUseCaseProvider);
  }
}
