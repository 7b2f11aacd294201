/*
 * Builds FoodOrderPresenter instances. get() takes one value from each of five providers (the
 * view, a UseCase, an InteralToMoneyCase, a PayOrderUseCase and an Intent) and passes them
 * positionally to the presenter constructor. It then runs the members injector on the result
 * before returning it. The providers are captured once and reused by every get() call, and
 * create() is a static equivalent with the same argument order.
 */
package com.obsatro.ehouse.presenter;

import android.content.Intent;

import com.obsatro.ehouse.model.http.interactor.InteralToMoneyCase;
import com.obsatro.ehouse.model.http.interactor.PayOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.FoodOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodOrderPresenter_Factory implements Factory<FoodOrderPresenter> {
  private final MembersInjector<FoodOrderPresenter> foodOrderPresenterMembersInjector;

  private final Provider<FoodOrderContract.View> viewProvider;

  /**
   * This is the only Provider<UseCase> in this factory, so its type alone fixes its place. The
   * other providers also have distinct types, so a swapped argument here would fail to compile.
   */
  private final Provider<UseCase> shoppingCartNumCaseProvider;

  private final Provider<InteralToMoneyCase> interalToMoneyCaseProvider;

  private final Provider<PayOrderUseCase> payOrderUseCaseProvider;

  /**
   * Each get() reads the Intent from this provider afresh, so every presenter receives whatever
   * Intent the provider returns at that moment.
   */
  private final Provider<Intent> orderIntentProvider;

  public FoodOrderPresenter_Factory(
      MembersInjector<FoodOrderPresenter> foodOrderPresenterMembersInjector,
      Provider<FoodOrderContract.View> viewProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<InteralToMoneyCase> interalToMoneyCaseProvider,
      Provider<PayOrderUseCase> payOrderUseCaseProvider,
      Provider<Intent> orderIntentProvider) {
    // These assert checks run only when assertions are enabled; with them off, a null provider
    // fails later inside get() with a NullPointerException.
    assert foodOrderPresenterMembersInjector != null;
    this.foodOrderPresenterMembersInjector = foodOrderPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert shoppingCartNumCaseProvider != null;
    this.shoppingCartNumCaseProvider = shoppingCartNumCaseProvider;
    assert interalToMoneyCaseProvider != null;
    this.interalToMoneyCaseProvider = interalToMoneyCaseProvider;
    assert payOrderUseCaseProvider != null;
    this.payOrderUseCaseProvider = payOrderUseCaseProvider;
    assert orderIntentProvider != null;
    this.orderIntentProvider = orderIntentProvider;
  }

  @Override
  public FoodOrderPresenter get() {
    // The presenter is constructed before injection, so mActivity, which its members injector
    // assigns, is not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        foodOrderPresenterMembersInjector,
        new FoodOrderPresenter(
            viewProvider.get(),
            shoppingCartNumCaseProvider.get(),
            interalToMoneyCaseProvider.get(),
            payOrderUseCaseProvider.get(),
            orderIntentProvider.get()));
  }

  /**
   * Forwards its six arguments unchanged to the constructor, so the same order and null assertions
   * apply.
   */
  public static Factory<FoodOrderPresenter> create(
      MembersInjector<FoodOrderPresenter> foodOrderPresenterMembersInjector,
      Provider<FoodOrderContract.View> viewProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<InteralToMoneyCase> interalToMoneyCaseProvider,
      Provider<PayOrderUseCase> payOrderUseCaseProvider,
      Provider<Intent> orderIntentProvider) {
    return new FoodOrderPresenter_Factory(
        foodOrderPresenterMembersInjector,
        viewProvider,
        shoppingCartNumCaseProvider,
        interalToMoneyCaseProvider,
        payOrderUseCaseProvider,
        orderIntentProvider);
  }
}
