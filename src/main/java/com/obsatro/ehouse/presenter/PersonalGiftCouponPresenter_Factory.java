/*
 * Builds PersonalGiftCouponPresenter instances for Dagger. Each get() asks the three providers for
 * constructor arguments, constructs the presenter, and then runs the members injector on it so the
 * Activity field is set before the instance is returned. create is a static shortcut to the
 * constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.DeletePersonalGiftCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PersonalGiftCouponContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalGiftCouponPresenter_Factory implements Factory<PersonalGiftCouponPresenter> {
  /**
   * Applied after construction to fill the field-injected members that the constructor does not
   * take.
   */
  private final MembersInjector<PersonalGiftCouponPresenter> personalGiftCouponPresenterMembersInjector;
  private final Provider<PersonalGiftCouponContract.View> viewProvider;
  private final Provider<UseCase> personalGiftCouponCaseProvider;
  private final Provider<DeletePersonalGiftCouponCase> deletePersonalGiftCouponCaseProvider;

  public PersonalGiftCouponPresenter_Factory(
      MembersInjector<PersonalGiftCouponPresenter> personalGiftCouponPresenterMembersInjector,
      Provider<PersonalGiftCouponContract.View> viewProvider,
      Provider<UseCase> personalGiftCouponCaseProvider,
      Provider<DeletePersonalGiftCouponCase> deletePersonalGiftCouponCaseProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException on its first use in get().
    assert personalGiftCouponPresenterMembersInjector != null;
    this.personalGiftCouponPresenterMembersInjector = personalGiftCouponPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert personalGiftCouponCaseProvider != null;
    this.personalGiftCouponCaseProvider = personalGiftCouponCaseProvider;
    assert deletePersonalGiftCouponCaseProvider != null;
    this.deletePersonalGiftCouponCaseProvider = deletePersonalGiftCouponCaseProvider;
  }

  @Override
  public PersonalGiftCouponPresenter get() {
    // Construction must finish before injectMembers, since the injector writes into an existing
    // instance. Whether each argument is new or shared depends on its provider's binding.
    return MembersInjectors.injectMembers(
        personalGiftCouponPresenterMembersInjector,
        new PersonalGiftCouponPresenter(
            viewProvider.get(),
            personalGiftCouponCaseProvider.get(),
            deletePersonalGiftCouponCaseProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but returned as the Factory interface type.
   */
  public static Factory<PersonalGiftCouponPresenter> create(
      MembersInjector<PersonalGiftCouponPresenter> personalGiftCouponPresenterMembersInjector,
      Provider<PersonalGiftCouponContract.View> viewProvider,
      Provider<UseCase> personalGiftCouponCaseProvider,
      Provider<DeletePersonalGiftCouponCase> deletePersonalGiftCouponCaseProvider) {
    return new PersonalGiftCouponPresenter_Factory(
        personalGiftCouponPresenterMembersInjector,
        viewProvider,
        personalGiftCouponCaseProvider,
        deletePersonalGiftCouponCaseProvider);
  }
}
