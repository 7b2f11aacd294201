/*
 * Creates HouseBuildingPresenter objects for Dagger. Each get() call asks the view provider and
 * the building UseCase provider for one value each and builds a new presenter from them. It then
 * hands the presenter to the members injector, which calls setPresenter() to register it with its
 * view. create() is a static shortcut to the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HouseBuildingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseBuildingPresenter_Factory implements Factory<HouseBuildingPresenter> {
  private final MembersInjector<HouseBuildingPresenter> houseBuildingPresenterMembersInjector;

  private final Provider<HouseBuildingContract.View> viewProvider;

  private final Provider<UseCase> buildingUseCaseProvider;

  public HouseBuildingPresenter_Factory(
      MembersInjector<HouseBuildingPresenter> houseBuildingPresenterMembersInjector,
      Provider<HouseBuildingContract.View> viewProvider,
      Provider<UseCase> buildingUseCaseProvider) {
    // These assertions check for null only when assertions are enabled at runtime; with them off,
    // a null provider is stored and is not caught until the first get().
    assert houseBuildingPresenterMembersInjector != null;
    this.houseBuildingPresenterMembersInjector = houseBuildingPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert buildingUseCaseProvider != null;
    this.buildingUseCaseProvider = buildingUseCaseProvider;
  }

  @Override
  public HouseBuildingPresenter get() {
    // The presenter is returned only after injection, so callers receive it already registered
    // with its view.
    return MembersInjectors.injectMembers(
        houseBuildingPresenterMembersInjector,
        new HouseBuildingPresenter(viewProvider.get(), buildingUseCaseProvider.get()));
  }

  public static Factory<HouseBuildingPresenter> create(
      MembersInjector<HouseBuildingPresenter> houseBuildingPresenterMembersInjector,
      Provider<HouseBuildingContract.View> viewProvider,
      Provider<UseCase> buildingUseCaseProvider) {
    return new HouseBuildingPresenter_Factory(
        houseBuildingPresenterMembersInjector, viewProvider, buildingUseCaseProvider);
  }
}
