/*
 * Produces HouseFamilyOrRenterIdentityPresenter objects for Dagger by combining constructor
 * injection with field injection. get() asks the view provider and the
 * IdentityHouseFamilyOrRenterCase provider for one value each and builds a new presenter from
 * them. It then passes the presenter to the stored members injector, which fills mActivity and
 * calls setPresenter(). Every get() call therefore returns a separate presenter, and create() just
 * calls the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.IdentityHouseFamilyOrRenterCase;
import com.obsatro.ehouse.presenter.contract.HouseFamilyOrRenterIdentityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseFamilyOrRenterIdentityPresenter_Factory implements Factory<HouseFamilyOrRenterIdentityPresenter> {
  private final MembersInjector<HouseFamilyOrRenterIdentityPresenter> houseFamilyOrRenterIdentityPresenterMembersInjector;

  private final Provider<HouseFamilyOrRenterIdentityContract.View> viewProvider;

  private final Provider<IdentityHouseFamilyOrRenterCase> houseFamilyOrRenterCaseProvider;

  public HouseFamilyOrRenterIdentityPresenter_Factory(
      MembersInjector<HouseFamilyOrRenterIdentityPresenter>
          houseFamilyOrRenterIdentityPresenterMembersInjector,
      Provider<HouseFamilyOrRenterIdentityContract.View> viewProvider,
      Provider<IdentityHouseFamilyOrRenterCase> houseFamilyOrRenterCaseProvider) {
    // These asserts check the three arguments only when assertions are enabled; without them a
    // null is stored and fails only once get() uses it.
    assert houseFamilyOrRenterIdentityPresenterMembersInjector != null;
    this.houseFamilyOrRenterIdentityPresenterMembersInjector =
        houseFamilyOrRenterIdentityPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert houseFamilyOrRenterCaseProvider != null;
    this.houseFamilyOrRenterCaseProvider = houseFamilyOrRenterCaseProvider;
  }

  @Override
  public HouseFamilyOrRenterIdentityPresenter get() {
    // The presenter is constructed before it is injected, so mActivity is still null inside its
    // constructor and cannot be used there.
    return MembersInjectors.injectMembers(
        houseFamilyOrRenterIdentityPresenterMembersInjector,
        new HouseFamilyOrRenterIdentityPresenter(
            viewProvider.get(), houseFamilyOrRenterCaseProvider.get()));
  }

  public static Factory<HouseFamilyOrRenterIdentityPresenter> create(
      MembersInjector<HouseFamilyOrRenterIdentityPresenter>
          houseFamilyOrRenterIdentityPresenterMembersInjector,
      Provider<HouseFamilyOrRenterIdentityContract.View> viewProvider,
      Provider<IdentityHouseFamilyOrRenterCase> houseFamilyOrRenterCaseProvider) {
    return new HouseFamilyOrRenterIdentityPresenter_Factory(
        houseFamilyOrRenterIdentityPresenterMembersInjector,
        viewProvider,
        houseFamilyOrRenterCaseProvider);
  }
}
