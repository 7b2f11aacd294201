/*
 * Creates a HomePresenter from four providers, passing the ad, function and steward-head use cases
 * and then the view to its constructor in that order. It then runs a MembersInjector on the
 * result, so mActivity is set before the presenter is returned. A new presenter is built on every
 * get.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;
  /**
   * All three UseCase providers have the same type, so their order in the constructor and in get
   * decides which use case each presenter parameter receives; swapping two would hand a parameter
   * the wrong named use case.
   */
  private final Provider<UseCase> getHomeAdProvider;
  private final Provider<UseCase> getHomeFunctionProvider;
  private final Provider<UseCase> stewardHeadUseCaseProvider;
  private final Provider<HomeContract.View> viewProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<UseCase> getHomeAdProvider,
      Provider<UseCase> getHomeFunctionProvider,
      Provider<UseCase> stewardHeadUseCaseProvider,
      Provider<HomeContract.View> viewProvider) {
    // Each assert checks for null only when assertions are enabled.
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    assert getHomeAdProvider != null;
    this.getHomeAdProvider = getHomeAdProvider;
    assert getHomeFunctionProvider != null;
    this.getHomeFunctionProvider = getHomeFunctionProvider;
    assert stewardHeadUseCaseProvider != null;
    this.stewardHeadUseCaseProvider = stewardHeadUseCaseProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(
            getHomeAdProvider.get(),
            getHomeFunctionProvider.get(),
            stewardHeadUseCaseProvider.get(),
            viewProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<UseCase> getHomeAdProvider,
      Provider<UseCase> getHomeFunctionProvider,
      Provider<UseCase> stewardHeadUseCaseProvider,
      Provider<HomeContract.View> viewProvider) {
    // create only wraps the constructor and keeps the same argument order.
    return new HomePresenter_Factory(
        homePresenterMembersInjector,
        getHomeAdProvider,
        getHomeFunctionProvider,
        stewardHeadUseCaseProvider,
        viewProvider);
  }
}
