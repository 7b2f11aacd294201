/*
 * Creates GroupOnProductDetailPresenter instances for Dagger. Each get call takes fresh values
 * from the five providers, runs the constructor, then passes the new object to the members
 * injector so that its injected Activity field is filled before it is returned. The static create
 * method builds the factory from the same six arguments the constructor takes.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.GroupOnProductDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupOnProductDetailPresenter_Factory implements Factory<GroupOnProductDetailPresenter> {
  private final MembersInjector<GroupOnProductDetailPresenter> groupOnProductDetailPresenterMembersInjector;
  private final Provider<GroupOnProductDetailContract.View> viewProvider;
  private final Provider<UseCase> productDetailUseCaseProvider;
  private final Provider<ChangeProductLoveStatueCase> changeProductLoveStatueCaseProvider;
  private final Provider<UseCase> pushProductStatisticsUseCaseProvider;
  private final Provider<String> messageIdProvider;

  public GroupOnProductDetailPresenter_Factory(
      MembersInjector<GroupOnProductDetailPresenter> groupOnProductDetailPresenterMembersInjector,
      Provider<GroupOnProductDetailContract.View> viewProvider,
      Provider<UseCase> productDetailUseCaseProvider,
      Provider<ChangeProductLoveStatueCase> changeProductLoveStatueCaseProvider,
      Provider<UseCase> pushProductStatisticsUseCaseProvider,
      Provider<String> messageIdProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, when get calls it.
    assert groupOnProductDetailPresenterMembersInjector != null;
    this.groupOnProductDetailPresenterMembersInjector = groupOnProductDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert productDetailUseCaseProvider != null;
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    assert changeProductLoveStatueCaseProvider != null;
    this.changeProductLoveStatueCaseProvider = changeProductLoveStatueCaseProvider;
    assert pushProductStatisticsUseCaseProvider != null;
    this.pushProductStatisticsUseCaseProvider = pushProductStatisticsUseCaseProvider;
    assert messageIdProvider != null;
    this.messageIdProvider = messageIdProvider;
  }

  @Override
  public GroupOnProductDetailPresenter get() {
    // The injector fills the Activity field after the constructor, and the call returns the same
    // instance, so callers never see the field unset.
    return MembersInjectors.injectMembers(
        groupOnProductDetailPresenterMembersInjector,
        new GroupOnProductDetailPresenter(
            viewProvider.get(),
            productDetailUseCaseProvider.get(),
            changeProductLoveStatueCaseProvider.get(),
            pushProductStatisticsUseCaseProvider.get(),
            messageIdProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and does nothing besides calling
   * it.
   */
  public static Factory<GroupOnProductDetailPresenter> create(
      MembersInjector<GroupOnProductDetailPresenter> groupOnProductDetailPresenterMembersInjector,
      Provider<GroupOnProductDetailContract.View> viewProvider,
      Provider<UseCase> productDetailUseCaseProvider,
      Provider<ChangeProductLoveStatueCase> changeProductLoveStatueCaseProvider,
      Provider<UseCase> pushProductStatisticsUseCaseProvider,
      Provider<String> messageIdProvider) {
    return new GroupOnProductDetailPresenter_Factory(
        groupOnProductDetailPresenterMembersInjector,
        viewProvider,
        productDetailUseCaseProvider,
        changeProductLoveStatueCaseProvider,
        pushProductStatisticsUseCaseProvider,
        messageIdProvider);
  }
}
