/*
 * Builds HouseIdentityPresenter objects for Dagger. It passes the view and a Boolean from
 * isIdentityHouseProvider to the constructor and then runs the members injector on the result.
 * Every get() call returns a new presenter, and create() is a static shortcut to the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.presenter.contract.HouseIdentityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseIdentityPresenter_Factory implements Factory<HouseIdentityPresenter> {
  private final MembersInjector<HouseIdentityPresenter> houseIdentityPresenterMembersInjector;

  private final Provider<HouseIdentityContract.View> viewProvider;

  private final Provider<Boolean> isIdentityHouseProvider;

  public HouseIdentityPresenter_Factory(
      MembersInjector<HouseIdentityPresenter> houseIdentityPresenterMembersInjector,
      Provider<HouseIdentityContract.View> viewProvider,
      Provider<Boolean> isIdentityHouseProvider) {
    // These null checks apply only when assertions are enabled.
    assert houseIdentityPresenterMembersInjector != null;
    this.houseIdentityPresenterMembersInjector = houseIdentityPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert isIdentityHouseProvider != null;
    this.isIdentityHouseProvider = isIdentityHouseProvider;
  }

  @Override
  public HouseIdentityPresenter get() {
    // The Boolean is unboxed for the constructor's boolean parameter, so a provider that returns
    // null throws a NullPointerException here.
    return MembersInjectors.injectMembers(
        houseIdentityPresenterMembersInjector,
        new HouseIdentityPresenter(viewProvider.get(), isIdentityHouseProvider.get()));
  }

  public static Factory<HouseIdentityPresenter> create(
      MembersInjector<HouseIdentityPresenter> houseIdentityPresenterMembersInjector,
      Provider<HouseIdentityContract.View> viewProvider,
      Provider<Boolean> isIdentityHouseProvider) {
    return new HouseIdentityPresenter_Factory(
        houseIdentityPresenterMembersInjector, viewProvider, isIdentityHouseProvider);
  }
}
