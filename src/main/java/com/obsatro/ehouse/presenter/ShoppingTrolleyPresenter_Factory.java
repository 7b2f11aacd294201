/*
 * Builds ShoppingTrolleyPresenter for dependency injection. get takes a view and three use cases
 * from the providers, constructs the presenter, and then runs the members injector on it, which
 * fills the injected Activity field and calls the injected setPresenter method. create is a static
 * shortcut to the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.OperateShoppingTrolleyInfoCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ShoppingTrolleyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one provider per constructor argument; the two UseCase providers come in the same order as
 * the constructor's trolleyInfo and shoppingCartNumCase parameters, so swapping them would swap
 * the use cases.
 */
public final class ShoppingTrolleyPresenter_Factory implements Factory<ShoppingTrolleyPresenter> {
  private final MembersInjector<ShoppingTrolleyPresenter> shoppingTrolleyPresenterMembersInjector;
  private final Provider<ShoppingTrolleyContract.View> viewProvider;
  private final Provider<UseCase> trolleyInfoCaseProvider;
  private final Provider<OperateShoppingTrolleyInfoCase> operateShoppingTrolleyInfoCaseProvider;
  private final Provider<UseCase> shoppingCartNumCaseProvider;

  public ShoppingTrolleyPresenter_Factory(
      MembersInjector<ShoppingTrolleyPresenter> shoppingTrolleyPresenterMembersInjector,
      Provider<ShoppingTrolleyContract.View> viewProvider,
      Provider<UseCase> trolleyInfoCaseProvider,
      Provider<OperateShoppingTrolleyInfoCase> operateShoppingTrolleyInfoCaseProvider,
      Provider<UseCase> shoppingCartNumCaseProvider) {
    // These assert checks only run when Java assertions are enabled; otherwise a null argument
    // fails only once get uses it.
    assert shoppingTrolleyPresenterMembersInjector != null;
    this.shoppingTrolleyPresenterMembersInjector = shoppingTrolleyPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert trolleyInfoCaseProvider != null;
    this.trolleyInfoCaseProvider = trolleyInfoCaseProvider;
    assert operateShoppingTrolleyInfoCaseProvider != null;
    this.operateShoppingTrolleyInfoCaseProvider = operateShoppingTrolleyInfoCaseProvider;
    assert shoppingCartNumCaseProvider != null;
    this.shoppingCartNumCaseProvider = shoppingCartNumCaseProvider;
  }

  @Override
  public ShoppingTrolleyPresenter get() {
    // Each call constructs a new presenter. Injection runs after construction, so the constructor
    // cannot rely on mActivity.
    return MembersInjectors.injectMembers(
        shoppingTrolleyPresenterMembersInjector,
        new ShoppingTrolleyPresenter(
            viewProvider.get(),
            trolleyInfoCaseProvider.get(),
            operateShoppingTrolleyInfoCaseProvider.get(),
            shoppingCartNumCaseProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments as the constructor and passes them through
   * unchanged.
   */
  public static Factory<ShoppingTrolleyPresenter> create(
      MembersInjector<ShoppingTrolleyPresenter> shoppingTrolleyPresenterMembersInjector,
      Provider<ShoppingTrolleyContract.View> viewProvider,
      Provider<UseCase> trolleyInfoCaseProvider,
      Provider<OperateShoppingTrolleyInfoCase> operateShoppingTrolleyInfoCaseProvider,
      Provider<UseCase> shoppingCartNumCaseProvider) {
    return new ShoppingTrolleyPresenter_Factory(
        shoppingTrolleyPresenterMembersInjector,
        viewProvider,
        trolleyInfoCaseProvider,
        operateShoppingTrolleyInfoCaseProvider,
        shoppingCartNumCaseProvider);
  }
}
