/*
 * Builds GroupOnOrderPresenter instances for injection from eight providers: a view, four use
 * cases, an Intent, a Boolean flag and a String. get() resolves each provider once per call and
 * passes the results to the presenter's constructor in a fixed order. It then hands the new object
 * to the members injector, which sets its Activity and calls setPresenter. create() is a static
 * shortcut to the constructor.
 */
package com.obsatro.ehouse.presenter;

import android.content.Intent;

import com.obsatro.ehouse.model.http.interactor.InteralToGroupOnMoneyCase;
import com.obsatro.ehouse.model.http.interactor.PayCrazyBuyOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.PayGroupOnOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.GroupOnOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupOnOrderPresenter_Factory implements Factory<GroupOnOrderPresenter> {
  private final MembersInjector<GroupOnOrderPresenter> groupOnOrderPresenterMembersInjector;
  private final Provider<GroupOnOrderContract.View> viewProvider;
  /**
   * Typed as the base UseCase, so whatever binding for UseCase is in scope supplies this argument.
   */
  private final Provider<UseCase> shoppingCartNumCaseProvider;
  private final Provider<InteralToGroupOnMoneyCase> interalToMoneyCaseProvider;
  private final Provider<PayCrazyBuyOrderUseCase> crazyBuyOrderUseCaseProvider;
  private final Provider<PayGroupOnOrderUseCase> groupOnOrderUseCaseProvider;
  /**
   * The Intent, Boolean and String are plain values taken from their providers, so each presenter
   * receives whatever the providers return at the moment get() is called.
   */
  private final Provider<Intent> orderIntentProvider;
  private final Provider<Boolean> isCrazyBuyProvider;
  private final Provider<String> messageIdProvider;

  public GroupOnOrderPresenter_Factory(
      MembersInjector<GroupOnOrderPresenter> groupOnOrderPresenterMembersInjector,
      Provider<GroupOnOrderContract.View> viewProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<InteralToGroupOnMoneyCase> interalToMoneyCaseProvider,
      Provider<PayCrazyBuyOrderUseCase> crazyBuyOrderUseCaseProvider,
      Provider<PayGroupOnOrderUseCase> groupOnOrderUseCaseProvider,
      Provider<Intent> orderIntentProvider,
      Provider<Boolean> isCrazyBuyProvider,
      Provider<String> messageIdProvider) {  
    // Assertions only guard when the JVM runs with them enabled; without them, a null provider is
    // stored and only fails with a NullPointerException in get().
    assert groupOnOrderPresenterMembersInjector != null;
    this.groupOnOrderPresenterMembersInjector = groupOnOrderPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert shoppingCartNumCaseProvider != null;
    this.shoppingCartNumCaseProvider = shoppingCartNumCaseProvider;
    assert interalToMoneyCaseProvider != null;
    this.interalToMoneyCaseProvider = interalToMoneyCaseProvider;
    assert crazyBuyOrderUseCaseProvider != null;
    this.crazyBuyOrderUseCaseProvider = crazyBuyOrderUseCaseProvider;
    assert groupOnOrderUseCaseProvider != null;
    this.groupOnOrderUseCaseProvider = groupOnOrderUseCaseProvider;
    assert orderIntentProvider != null;
    this.orderIntentProvider = orderIntentProvider;
    assert isCrazyBuyProvider != null;
    this.isCrazyBuyProvider = isCrazyBuyProvider;
    assert messageIdProvider != null;
    this.messageIdProvider = messageIdProvider;
  }

  @Override
  public GroupOnOrderPresenter get() {  
    // Providers are resolved in the constructor's parameter order. Member injection only runs once
    // the constructor returns, so the injected Activity is not yet available inside the
    // constructor itself.
    return MembersInjectors.injectMembers(
        groupOnOrderPresenterMembersInjector,
        new GroupOnOrderPresenter(
            viewProvider.get(),
            shoppingCartNumCaseProvider.get(),
            interalToMoneyCaseProvider.get(),
            crazyBuyOrderUseCaseProvider.get(),
            groupOnOrderUseCaseProvider.get(),
            orderIntentProvider.get(),
            isCrazyBuyProvider.get(),
            messageIdProvider.get()));
  }

  /**
   * Static factory taking the same nine arguments as the constructor, in the same order.
   */
  public static Factory<GroupOnOrderPresenter> create(
      MembersInjector<GroupOnOrderPresenter> groupOnOrderPresenterMembersInjector,
      Provider<GroupOnOrderContract.View> viewProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<InteralToGroupOnMoneyCase> interalToMoneyCaseProvider,
      Provider<PayCrazyBuyOrderUseCase> crazyBuyOrderUseCaseProvider,
      Provider<PayGroupOnOrderUseCase> groupOnOrderUseCaseProvider,
      Provider<Intent> orderIntentProvider,
      Provider<Boolean> isCrazyBuyProvider,
      Provider<String> messageIdProvider) {
    return new GroupOnOrderPresenter_Factory(
        groupOnOrderPresenterMembersInjector, 
        viewProvider,
        shoppingCartNumCaseProvider,
        interalToMoneyCaseProvider,
        crazyBuyOrderUseCaseProvider,
        groupOnOrderUseCaseProvider,
        orderIntentProvider,
        isCrazyBuyProvider,
        messageIdProvider);
  }
}
