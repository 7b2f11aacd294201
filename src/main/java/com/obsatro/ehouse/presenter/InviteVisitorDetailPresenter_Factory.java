/*
 * Creates an InviteVisitorDetailPresenter each time get() is called. get() pulls the view, the
 * details UseCase and the WXShareUtil from their providers and passes them to the constructor. It
 * then runs the members injector, which sets mActivity and calls setPresenter. Nothing is cached;
 * each call yields a new presenter and queries every provider again.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.InviteVisitorDetailContract;
import com.obsatro.ehouse.util.WXShareUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteVisitorDetailPresenter_Factory implements Factory<InviteVisitorDetailPresenter> {
  private final MembersInjector<InviteVisitorDetailPresenter>
      inviteVisitorDetailPresenterMembersInjector;

  private final Provider<InviteVisitorDetailContract.View> viewProvider;

  private final Provider<UseCase> inviteVisitorDetailUseCaseProvider;

  private final Provider<WXShareUtil> wxShareUtilProvider;

  public InviteVisitorDetailPresenter_Factory(
      MembersInjector<InviteVisitorDetailPresenter> inviteVisitorDetailPresenterMembersInjector,
      Provider<InviteVisitorDetailContract.View> viewProvider,
      Provider<UseCase> inviteVisitorDetailUseCaseProvider,
      Provider<WXShareUtil> wxShareUtilProvider) {
    // These asserts catch null providers only when assertions are enabled. Otherwise a null
    // provider fails later, inside get().
    assert inviteVisitorDetailPresenterMembersInjector != null;
    this.inviteVisitorDetailPresenterMembersInjector =
        inviteVisitorDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert inviteVisitorDetailUseCaseProvider != null;
    this.inviteVisitorDetailUseCaseProvider = inviteVisitorDetailUseCaseProvider;
    assert wxShareUtilProvider != null;
    this.wxShareUtilProvider = wxShareUtilProvider;
  }

  @Override
  public InviteVisitorDetailPresenter get() {
    // The constructor runs before injection, so mActivity is still null inside the constructor and
    // is filled in before the presenter is returned.
    return MembersInjectors.injectMembers(
        inviteVisitorDetailPresenterMembersInjector,
        new InviteVisitorDetailPresenter(
            viewProvider.get(), inviteVisitorDetailUseCaseProvider.get(), wxShareUtilProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory without calling any
   * provider.
   */
  public static Factory<InviteVisitorDetailPresenter> create(
      MembersInjector<InviteVisitorDetailPresenter> inviteVisitorDetailPresenterMembersInjector,
      Provider<InviteVisitorDetailContract.View> viewProvider,
      Provider<UseCase> inviteVisitorDetailUseCaseProvider,
      Provider<WXShareUtil> wxShareUtilProvider) {
    return new InviteVisitorDetailPresenter_Factory(
        inviteVisitorDetailPresenterMembersInjector, viewProvider, inviteVisitorDetailUseCaseProvider, wxShareUtilProvider);
  }
}
