/*
 * Builds AddInviteVisitorPresenter instances for Dagger. get takes a view and a use case from the
 * providers, constructs the presenter, then passes it through the members injector, which sets
 * mActivity and calls setPresenter before the instance is returned.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.AddInvitationUseCase;
import com.obsatro.ehouse.presenter.contract.AddInviteVisitorContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddInviteVisitorPresenter_Factory implements Factory<AddInviteVisitorPresenter> {
  private final MembersInjector<AddInviteVisitorPresenter> addInviteVisitorPresenterMembersInjector;

  private final Provider<AddInviteVisitorContract.View> viewProvider;

  private final Provider<AddInvitationUseCase> addInvitationUseCaseProvider;

  public AddInviteVisitorPresenter_Factory(
      MembersInjector<AddInviteVisitorPresenter> addInviteVisitorPresenterMembersInjector,
      Provider<AddInviteVisitorContract.View> viewProvider,
      Provider<AddInvitationUseCase> addInvitationUseCaseProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later in get.
    assert addInviteVisitorPresenterMembersInjector != null;
    this.addInviteVisitorPresenterMembersInjector = addInviteVisitorPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert addInvitationUseCaseProvider != null;
    this.addInvitationUseCaseProvider = addInvitationUseCaseProvider;
  }

  @Override
  public AddInviteVisitorPresenter get() {
    // Each call yields a new presenter; injection runs after the constructor, so the constructor
    // cannot use mActivity.
    return MembersInjectors.injectMembers(
        addInviteVisitorPresenterMembersInjector,
        new AddInviteVisitorPresenter(viewProvider.get(), addInvitationUseCaseProvider.get()));
  }

  public static Factory<AddInviteVisitorPresenter> create(
      MembersInjector<AddInviteVisitorPresenter> addInviteVisitorPresenterMembersInjector,
      Provider<AddInviteVisitorContract.View> viewProvider,
      Provider<AddInvitationUseCase> addInvitationUseCaseProvider) {
    // Static entry point, equivalent to calling the constructor with the same three arguments.
    return new AddInviteVisitorPresenter_Factory(
        addInviteVisitorPresenterMembersInjector, viewProvider, addInvitationUseCaseProvider);
  }
}
