/*
 * Builds a HomeLifePeresenter by calling its constructor with a UseCase and a view taken from
 * their providers. It then passes the new object to a MembersInjector, so the field-injected
 * members are filled before it is returned. Each get call makes a new presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HomeLifeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeLifePeresenter_Factory implements Factory<HomeLifePeresenter> {
  private final MembersInjector<HomeLifePeresenter> homeLifePeresenterMembersInjector;
  private final Provider<UseCase> homeLifeCaseProvider;
  private final Provider<HomeLifeContract.View> viewProvider;

  public HomeLifePeresenter_Factory(
      MembersInjector<HomeLifePeresenter> homeLifePeresenterMembersInjector,
      Provider<UseCase> homeLifeCaseProvider,
      Provider<HomeLifeContract.View> viewProvider) {
    // Each assert rejects a null provider only when assertions are enabled; otherwise the null is
    // stored and fails later in get.
    assert homeLifePeresenterMembersInjector != null;
    this.homeLifePeresenterMembersInjector = homeLifePeresenterMembersInjector;
    assert homeLifeCaseProvider != null;
    this.homeLifeCaseProvider = homeLifeCaseProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeLifePeresenter get() {
    // Constructor arguments are supplied first and field injection second, so the injected fields
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        homeLifePeresenterMembersInjector,
        new HomeLifePeresenter(homeLifeCaseProvider.get(), viewProvider.get()));
  }

  public static Factory<HomeLifePeresenter> create(
      MembersInjector<HomeLifePeresenter> homeLifePeresenterMembersInjector,
      Provider<UseCase> homeLifeCaseProvider,
      Provider<HomeLifeContract.View> viewProvider) {
    return new HomeLifePeresenter_Factory(
        homeLifePeresenterMembersInjector, homeLifeCaseProvider, viewProvider);
  }
}
