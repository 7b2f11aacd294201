/*
 * Builds HouseOwnerIdentityPresenter objects for the Dagger graph. Each get() pulls one value from
 * each of the five constructor providers, constructs the presenter, and then runs the members
 * injector on it, which sets mActivity and calls setPresenter. The constructor only stores the
 * providers and the injector, and create is a static shortcut to that constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.HouseIdentityConfirmAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.HouseIdentityRequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.IdentityHouseOwnerUseCase;
import com.obsatro.ehouse.model.http.interactor.PropertyServiceNumberUseCase;
import com.obsatro.ehouse.presenter.contract.HouseOwnerIdentityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseOwnerIdentityPresenter_Factory implements Factory<HouseOwnerIdentityPresenter> {
  /**
   * Applied after construction, so fields it sets are not yet available while the presenter's
   * constructor runs.
   */
  private final MembersInjector<HouseOwnerIdentityPresenter> houseOwnerIdentityPresenterMembersInjector;

  private final Provider<HouseOwnerIdentityContract.View> viewProvider;

  private final Provider<PropertyServiceNumberUseCase> propertyServiceNumberUseCaseProvider;

  private final Provider<HouseIdentityRequestAuthCodeCase> requestAuthCodeCaseProvider;

  private final Provider<HouseIdentityConfirmAuthCodeCase> confirmAuthCodeCaseProvider;

  private final Provider<IdentityHouseOwnerUseCase> identityHouseOwnerUseCaseProvider;

  public HouseOwnerIdentityPresenter_Factory(
      MembersInjector<HouseOwnerIdentityPresenter> houseOwnerIdentityPresenterMembersInjector,
      Provider<HouseOwnerIdentityContract.View> viewProvider,
      Provider<PropertyServiceNumberUseCase> propertyServiceNumberUseCaseProvider,
      Provider<HouseIdentityRequestAuthCodeCase> requestAuthCodeCaseProvider,
      Provider<HouseIdentityConfirmAuthCodeCase> confirmAuthCodeCaseProvider,
      Provider<IdentityHouseOwnerUseCase> identityHouseOwnerUseCaseProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null is stored and shows
    // up as a NullPointerException once get() uses it.
    assert houseOwnerIdentityPresenterMembersInjector != null;
    this.houseOwnerIdentityPresenterMembersInjector = houseOwnerIdentityPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert propertyServiceNumberUseCaseProvider != null;
    this.propertyServiceNumberUseCaseProvider = propertyServiceNumberUseCaseProvider;
    assert requestAuthCodeCaseProvider != null;
    this.requestAuthCodeCaseProvider = requestAuthCodeCaseProvider;
    assert confirmAuthCodeCaseProvider != null;
    this.confirmAuthCodeCaseProvider = confirmAuthCodeCaseProvider;
    assert identityHouseOwnerUseCaseProvider != null;
    this.identityHouseOwnerUseCaseProvider = identityHouseOwnerUseCaseProvider;
  }

  @Override
  public HouseOwnerIdentityPresenter get() {
    // Providers are called in constructor-parameter order, and the injector then finishes the new
    // object, which is returned. Each call to get() yields a new presenter.
    return MembersInjectors.injectMembers(
        houseOwnerIdentityPresenterMembersInjector,
        new HouseOwnerIdentityPresenter(
            viewProvider.get(),
            propertyServiceNumberUseCaseProvider.get(),
            requestAuthCodeCaseProvider.get(),
            confirmAuthCodeCaseProvider.get(),
            identityHouseOwnerUseCaseProvider.get()));
  }

  /**
   * Adds no logic beyond the constructor, so the same assertion rules apply.
   */
  public static Factory<HouseOwnerIdentityPresenter> create(
      MembersInjector<HouseOwnerIdentityPresenter> houseOwnerIdentityPresenterMembersInjector,
      Provider<HouseOwnerIdentityContract.View> viewProvider,
      Provider<PropertyServiceNumberUseCase> propertyServiceNumberUseCaseProvider,
      Provider<HouseIdentityRequestAuthCodeCase> requestAuthCodeCaseProvider,
      Provider<HouseIdentityConfirmAuthCodeCase> confirmAuthCodeCaseProvider,
      Provider<IdentityHouseOwnerUseCase> identityHouseOwnerUseCaseProvider) {
    return new HouseOwnerIdentityPresenter_Factory(
        houseOwnerIdentityPresenterMembersInjector,
        viewProvider,
        propertyServiceNumberUseCaseProvider,
        requestAuthCodeCaseProvider,
        confirmAuthCodeCaseProvider,
        identityHouseOwnerUseCaseProvider);
  }
}
