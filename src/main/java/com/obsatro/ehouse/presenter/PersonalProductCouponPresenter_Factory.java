/*
 * Builds a PersonalProductCouponPresenter on each get call. It pulls a fresh view, coupon use case
 * and delete use case from its three providers and passes them to the presenter constructor. It
 * then gives the new object to the members injector, so injected fields are set before the
 * presenter is returned. The factory keeps only the four collaborators given at construction and
 * caches nothing between calls.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.DeletePersonalProductCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PersonalProductCouponContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalProductCouponPresenter_Factory implements Factory<PersonalProductCouponPresenter> {
  private final MembersInjector<PersonalProductCouponPresenter> personalProductCouponPresenterMembersInjector;

  private final Provider<PersonalProductCouponContract.View> viewProvider;

  private final Provider<UseCase> productCouponCaseProvider;

  private final Provider<DeletePersonalProductCouponCase> deletePersonalProductCouponCaseProvider;

  public PersonalProductCouponPresenter_Factory(
      MembersInjector<PersonalProductCouponPresenter> personalProductCouponPresenterMembersInjector,
      Provider<PersonalProductCouponContract.View> viewProvider,
      Provider<UseCase> productCouponCaseProvider,
      Provider<DeletePersonalProductCouponCase> deletePersonalProductCouponCaseProvider) {
    // These asserts reject null collaborators only when Java assertions are enabled at run time;
    // otherwise a null is stored and fails later inside get.
    assert personalProductCouponPresenterMembersInjector != null;
    this.personalProductCouponPresenterMembersInjector =
        personalProductCouponPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert productCouponCaseProvider != null;
    this.productCouponCaseProvider = productCouponCaseProvider;
    assert deletePersonalProductCouponCaseProvider != null;
    this.deletePersonalProductCouponCaseProvider = deletePersonalProductCouponCaseProvider;
  }

  @Override
  public PersonalProductCouponPresenter get() {
    // The constructor runs before the members injector, so the presenter constructor cannot rely
    // on injected fields such as the activity.
    return MembersInjectors.injectMembers(
        personalProductCouponPresenterMembersInjector,
        new PersonalProductCouponPresenter(
            viewProvider.get(),
            productCouponCaseProvider.get(),
            deletePersonalProductCouponCaseProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory through its Factory
   * interface.
   */
  public static Factory<PersonalProductCouponPresenter> create(
      MembersInjector<PersonalProductCouponPresenter> personalProductCouponPresenterMembersInjector,
      Provider<PersonalProductCouponContract.View> viewProvider,
      Provider<UseCase> productCouponCaseProvider,
      Provider<DeletePersonalProductCouponCase> deletePersonalProductCouponCaseProvider) {
    return new PersonalProductCouponPresenter_Factory(
        personalProductCouponPresenterMembersInjector,
        viewProvider,
        productCouponCaseProvider,
        deletePersonalProductCouponCaseProvider);
  }
}
