/*
 * Builds SubscribeDetailPresenter instances for the dependency graph. It holds one provider per
 * constructor argument plus a members injector. get asks each provider for a value, constructs the
 * presenter with those values, then runs the members injector on the new object and returns it.
 * Because of that order, the injected Activity and the setPresenter registration happen only after
 * the constructor has finished.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.CancelSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.ConfirmSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SubscribeDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubscribeDetailPresenter_Factory implements Factory<SubscribeDetailPresenter> {
  /**
   * Applied to each new presenter to set mActivity and call setPresenter.
   */
  private final MembersInjector<SubscribeDetailPresenter> subscribeDetailPresenterMembersInjector;
  private final Provider<SubscribeDetailContract.View> viewProvider;
  private final Provider<UseCase> detailUseCaseProvider;
  private final Provider<CancelSubscribeUseCase> cancelSubscribeUseCaseProvider;
  private final Provider<ConfirmSubscribeUseCase> confirmSubscribeUseCaseProvider;
  private final Provider<OperateSubscribeUseCase> operateSubscribeUseCaseProvider;

  public SubscribeDetailPresenter_Factory(
      MembersInjector<SubscribeDetailPresenter> subscribeDetailPresenterMembersInjector,
      Provider<SubscribeDetailContract.View> viewProvider,
      Provider<UseCase> detailUseCaseProvider,
      Provider<CancelSubscribeUseCase> cancelSubscribeUseCaseProvider,
      Provider<ConfirmSubscribeUseCase> confirmSubscribeUseCaseProvider,
      Provider<OperateSubscribeUseCase> operateSubscribeUseCaseProvider) {
    // Each assert checks only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later inside get.
    assert subscribeDetailPresenterMembersInjector != null;
    this.subscribeDetailPresenterMembersInjector = subscribeDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert detailUseCaseProvider != null;
    this.detailUseCaseProvider = detailUseCaseProvider;
    assert cancelSubscribeUseCaseProvider != null;
    this.cancelSubscribeUseCaseProvider = cancelSubscribeUseCaseProvider;
    assert confirmSubscribeUseCaseProvider != null;
    this.confirmSubscribeUseCaseProvider = confirmSubscribeUseCaseProvider;
    assert operateSubscribeUseCaseProvider != null;
    this.operateSubscribeUseCaseProvider = operateSubscribeUseCaseProvider;
  }

  @Override
  public SubscribeDetailPresenter get() {
    // Every call builds a new presenter and calls each provider once, in constructor-argument
    // order. Whether use cases are shared between presenters depends on those providers.
    return MembersInjectors.injectMembers(
        subscribeDetailPresenterMembersInjector,
        new SubscribeDetailPresenter(
            viewProvider.get(),
            detailUseCaseProvider.get(),
            cancelSubscribeUseCaseProvider.get(),
            confirmSubscribeUseCaseProvider.get(),
            operateSubscribeUseCaseProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returned under the Factory interface.
   */
  public static Factory<SubscribeDetailPresenter> create(
      MembersInjector<SubscribeDetailPresenter> subscribeDetailPresenterMembersInjector,
      Provider<SubscribeDetailContract.View> viewProvider,
      Provider<UseCase> detailUseCaseProvider,
      Provider<CancelSubscribeUseCase> cancelSubscribeUseCaseProvider,
      Provider<ConfirmSubscribeUseCase> confirmSubscribeUseCaseProvider,
      Provider<OperateSubscribeUseCase> operateSubscribeUseCaseProvider) {
    return new SubscribeDetailPresenter_Factory(
        subscribeDetailPresenterMembersInjector,
        viewProvider,
        detailUseCaseProvider,
        cancelSubscribeUseCaseProvider,
        confirmSubscribeUseCaseProvider,
        operateSubscribeUseCaseProvider);
  }
}
