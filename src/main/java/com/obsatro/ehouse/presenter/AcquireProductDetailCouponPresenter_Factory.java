/*
 * Builds AcquireProductDetailCouponPresenter instances for dependency injection. get asks each
 * provider for a value, passes the view, the qualified use case and the claim use case to the
 * constructor, then runs the members injector so mActivity is set before the presenter is
 * returned. Providers are asked again on every get, so whether dependencies are shared between
 * presenters depends on the providers, not on this factory. create is a static shortcut to the
 * constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.AcquireProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.AcquireProductDetailCouponContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AcquireProductDetailCouponPresenter_Factory
    implements Factory<AcquireProductDetailCouponPresenter> {
  /**
   * Applied after construction to fill the presenter's injected fields.
   */
  private final MembersInjector<AcquireProductDetailCouponPresenter>
      acquireProductDetailCouponPresenterMembersInjector;

  private final Provider<AcquireProductDetailCouponContract.View> viewProvider;

  /**
   * Declared as a plain UseCase; which use case it yields depends on what the caller passes as
   * this provider.
   */
  private final Provider<UseCase> productDetailCouponCaseProvider;

  private final Provider<AcquireProductDetailCouponCase> acquireProductDetailCouponCaseProvider;

  public AcquireProductDetailCouponPresenter_Factory(
      MembersInjector<AcquireProductDetailCouponPresenter>
          acquireProductDetailCouponPresenterMembersInjector,
      Provider<AcquireProductDetailCouponContract.View> viewProvider,
      Provider<UseCase> productDetailCouponCaseProvider,
      Provider<AcquireProductDetailCouponCase> acquireProductDetailCouponCaseProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider gets through
    // and fails on the first get.
    assert acquireProductDetailCouponPresenterMembersInjector != null;
    this.acquireProductDetailCouponPresenterMembersInjector =
        acquireProductDetailCouponPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert productDetailCouponCaseProvider != null;
    this.productDetailCouponCaseProvider = productDetailCouponCaseProvider;
    assert acquireProductDetailCouponCaseProvider != null;
    this.acquireProductDetailCouponCaseProvider = acquireProductDetailCouponCaseProvider;
  }

  @Override
  public AcquireProductDetailCouponPresenter get() {
    // The constructor runs first and field injection second; injectMembers returns the same
    // instance it injected.
    return MembersInjectors.injectMembers(
        acquireProductDetailCouponPresenterMembersInjector,
        new AcquireProductDetailCouponPresenter(
            viewProvider.get(),
            productDetailCouponCaseProvider.get(),
            acquireProductDetailCouponCaseProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor but returns the Factory interface type.
   */
  public static Factory<AcquireProductDetailCouponPresenter> create(
      MembersInjector<AcquireProductDetailCouponPresenter>
          acquireProductDetailCouponPresenterMembersInjector,
      Provider<AcquireProductDetailCouponContract.View> viewProvider,
      Provider<UseCase> productDetailCouponCaseProvider,
      Provider<AcquireProductDetailCouponCase> acquireProductDetailCouponCaseProvider) {
    return new AcquireProductDetailCouponPresenter_Factory(
        acquireProductDetailCouponPresenterMembersInjector,
        viewProvider,
        productDetailCouponCaseProvider,
        acquireProductDetailCouponCaseProvider);
  }
}
