/*
 * Builds RepairDetailPresenter instances for Dagger: get pulls the view, the three use cases and
 * the subscription id from their providers, constructs the presenter, then runs it through the
 * members injector so mActivity is set and the view receives its presenter. create is a static way
 * to build the factory from the same six arguments. Each get call asks every provider again and
 * returns a new presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.ConfirmSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.RepairDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepairDetailPresenter_Factory implements Factory<RepairDetailPresenter> {
  private final MembersInjector<RepairDetailPresenter> repairDetailPresenterMembersInjector;
  private final Provider<RepairDetailContract.View> viewProvider;
  private final Provider<UseCase> detailUseCaseProvider;
  private final Provider<ConfirmSubscribeUseCase> confirmSubscribeUseCaseProvider;
  private final Provider<OperateSubscribeUseCase> operateSubscribeUseCaseProvider;
  private final Provider<String> subIdProvider;

  public RepairDetailPresenter_Factory(
      MembersInjector<RepairDetailPresenter> repairDetailPresenterMembersInjector,
      Provider<RepairDetailContract.View> viewProvider,
      Provider<UseCase> detailUseCaseProvider,
      Provider<ConfirmSubscribeUseCase> confirmSubscribeUseCaseProvider,
      Provider<OperateSubscribeUseCase> operateSubscribeUseCaseProvider,
      Provider<String> subIdProvider) {
    // These asserts act only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert repairDetailPresenterMembersInjector != null;
    this.repairDetailPresenterMembersInjector = repairDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert detailUseCaseProvider != null;
    this.detailUseCaseProvider = detailUseCaseProvider;
    assert confirmSubscribeUseCaseProvider != null;
    this.confirmSubscribeUseCaseProvider = confirmSubscribeUseCaseProvider;
    assert operateSubscribeUseCaseProvider != null;
    this.operateSubscribeUseCaseProvider = operateSubscribeUseCaseProvider;
    assert subIdProvider != null;
    this.subIdProvider = subIdProvider;
  }

  @Override
  public RepairDetailPresenter get() {
    // Injection runs after construction, so the presenter's constructor cannot use mActivity; the
    // object returned is the injected instance.
    return MembersInjectors.injectMembers(
        repairDetailPresenterMembersInjector,
        new RepairDetailPresenter(
            viewProvider.get(),
            detailUseCaseProvider.get(),
            confirmSubscribeUseCaseProvider.get(),
            operateSubscribeUseCaseProvider.get(),
            subIdProvider.get()));
  }

  /**
   * Arguments follow the constructor's order; the String from subIdProvider becomes the id the
   * presenter passes to setSubscribeId and to pay.
   */
  public static Factory<RepairDetailPresenter> create(
      MembersInjector<RepairDetailPresenter> repairDetailPresenterMembersInjector,
      Provider<RepairDetailContract.View> viewProvider,
      Provider<UseCase> detailUseCaseProvider,
      Provider<ConfirmSubscribeUseCase> confirmSubscribeUseCaseProvider,
      Provider<OperateSubscribeUseCase> operateSubscribeUseCaseProvider,
      Provider<String> subIdProvider) {
    return new RepairDetailPresenter_Factory(
        repairDetailPresenterMembersInjector,
        viewProvider,
        detailUseCaseProvider,
        confirmSubscribeUseCaseProvider,
        operateSubscribeUseCaseProvider,
        subIdProvider);
  }
}
