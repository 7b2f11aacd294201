/*
 * Builds FoodShopDetailsPresenter instances for injection. get() takes a view and a use case from
 * the providers, constructs the presenter, then runs the members injector on it, which calls
 * setPresenter so the view is linked to the new presenter. create() is the static entry that wires
 * the three collaborators.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.FoodShopDetailsUseCase;
import com.obsatro.ehouse.presenter.contract.FoodShopDetailsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodShopDetailsPresenter_Factory implements Factory<FoodShopDetailsPresenter> {
  private final MembersInjector<FoodShopDetailsPresenter> foodShopDetailsPresenterMembersInjector;
  private final Provider<FoodShopDetailsContract.View> viewProvider;
  private final Provider<FoodShopDetailsUseCase> companyProductListCaseProvider;

  public FoodShopDetailsPresenter_Factory(
      MembersInjector<FoodShopDetailsPresenter> foodShopDetailsPresenterMembersInjector,
      Provider<FoodShopDetailsContract.View> viewProvider,
      Provider<FoodShopDetailsUseCase> companyProductListCaseProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in get().
    assert foodShopDetailsPresenterMembersInjector != null;
    this.foodShopDetailsPresenterMembersInjector = foodShopDetailsPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert companyProductListCaseProvider != null;
    this.companyProductListCaseProvider = companyProductListCaseProvider;
  }

  @Override
  public FoodShopDetailsPresenter get() {  
    // Each call builds a new presenter, and injectMembers returns that same instance once
    // injection is done.
    return MembersInjectors.injectMembers(
        foodShopDetailsPresenterMembersInjector,
        new FoodShopDetailsPresenter(
            viewProvider.get(), companyProductListCaseProvider.get()));
  }

  public static Factory<FoodShopDetailsPresenter> create(
      MembersInjector<FoodShopDetailsPresenter> foodShopDetailsPresenterMembersInjector,
      Provider<FoodShopDetailsContract.View> viewProvider,
      Provider<FoodShopDetailsUseCase> companyProductListCaseProvider) {
    return new FoodShopDetailsPresenter_Factory(
        foodShopDetailsPresenterMembersInjector, viewProvider, companyProductListCaseProvider);
  }
}
