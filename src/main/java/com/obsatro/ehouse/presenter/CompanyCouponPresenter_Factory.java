/*
 * Builds CompanyCouponPresenter instances on demand for Dagger. Each get() pulls the view and both
 * use cases from their providers, calls the constructor, and then runs the members injector on the
 * new object. That injector sets the activity and registers the presenter with its view. create
 * only wraps the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.CompanyCouponAddUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.CompanyCouponContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanyCouponPresenter_Factory implements Factory<CompanyCouponPresenter> {
  /**
   * Runs the field and method injection that the constructor cannot do.
   */
  private final MembersInjector<CompanyCouponPresenter> companyCouponPresenterMembersInjector;
  private final Provider<CompanyCouponContract.View> viewProvider;
  private final Provider<UseCase> couponListUseCaseProvider;
  private final Provider<CompanyCouponAddUseCase> couponAddUseCaseProvider;

  public CompanyCouponPresenter_Factory(
      MembersInjector<CompanyCouponPresenter> companyCouponPresenterMembersInjector,
      Provider<CompanyCouponContract.View> viewProvider,
      Provider<UseCase> couponListUseCaseProvider,
      Provider<CompanyCouponAddUseCase> couponAddUseCaseProvider) {
    // These Java asserts run only when assertions are enabled; otherwise a null provider is
    // accepted here and fails later inside get().
    assert companyCouponPresenterMembersInjector != null;
    this.companyCouponPresenterMembersInjector = companyCouponPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert couponListUseCaseProvider != null;
    this.couponListUseCaseProvider = couponListUseCaseProvider;
    assert couponAddUseCaseProvider != null;
    this.couponAddUseCaseProvider = couponAddUseCaseProvider;
  }

  @Override
  public CompanyCouponPresenter get() {
    // Every call builds a new presenter with no caching. Member injection runs after construction,
    // so mActivity and setPresenter apply to a fully built object.
    return MembersInjectors.injectMembers(
        companyCouponPresenterMembersInjector,
        new CompanyCouponPresenter(
            viewProvider.get(), couponListUseCaseProvider.get(), couponAddUseCaseProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<CompanyCouponPresenter> create(
      MembersInjector<CompanyCouponPresenter> companyCouponPresenterMembersInjector,
      Provider<CompanyCouponContract.View> viewProvider,
      Provider<UseCase> couponListUseCaseProvider,
      Provider<CompanyCouponAddUseCase> couponAddUseCaseProvider) {
    return new CompanyCouponPresenter_Factory(
        companyCouponPresenterMembersInjector,
        viewProvider,
        couponListUseCaseProvider,
        couponAddUseCaseProvider);
  }
}
