/*
 * Builds CouponDetailPresenter instances for dependency injection. The constructor keeps a
 * provider for each of the four presenter constructor arguments plus a members injector; get()
 * reads every provider, constructs the presenter, then runs the members injector on it, which
 * attaches it to its view, and returns it. create is a static shortcut to the constructor, and the
 * asserts reject null arguments only when Java assertions are enabled.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.CouponDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponDetailPresenter_Factory implements Factory<CouponDetailPresenter> {
  private final MembersInjector<CouponDetailPresenter> couponDetailPresenterMembersInjector;
  private final Provider<CouponDetailContract.View> viewProvider;
  private final Provider<UseCase> pushCouponDetailUseCaseProvider;
  private final Provider<ProductCouponPersonalBaseModel> productCouponPersonalBaseModelProvider;
  /**
   * Supplies the push flag; the Boolean is unboxed into the presenter's boolean parameter in
   * get().
   */
  private final Provider<Boolean> isPushDetailProvider;

  public CouponDetailPresenter_Factory(
      MembersInjector<CouponDetailPresenter> couponDetailPresenterMembersInjector,
      Provider<CouponDetailContract.View> viewProvider,
      Provider<UseCase> pushCouponDetailUseCaseProvider,
      Provider<ProductCouponPersonalBaseModel> productCouponPersonalBaseModelProvider,
      Provider<Boolean> isPushDetailProvider) {
    assert couponDetailPresenterMembersInjector != null;
    this.couponDetailPresenterMembersInjector = couponDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert pushCouponDetailUseCaseProvider != null;
    this.pushCouponDetailUseCaseProvider = pushCouponDetailUseCaseProvider;
    assert productCouponPersonalBaseModelProvider != null;
    this.productCouponPersonalBaseModelProvider = productCouponPersonalBaseModelProvider;
    assert isPushDetailProvider != null;
    this.isPushDetailProvider = isPushDetailProvider;
  }

  @Override
  public CouponDetailPresenter get() {
    // Argument order must match CouponDetailPresenter's constructor: view, use case, model, then
    // the push flag.
    return MembersInjectors.injectMembers(
        couponDetailPresenterMembersInjector,
        new CouponDetailPresenter(
            viewProvider.get(),
            pushCouponDetailUseCaseProvider.get(),
            productCouponPersonalBaseModelProvider.get(),
            isPushDetailProvider.get()));
  }

  public static Factory<CouponDetailPresenter> create(
      MembersInjector<CouponDetailPresenter> couponDetailPresenterMembersInjector,
      Provider<CouponDetailContract.View> viewProvider,
      Provider<UseCase> pushCouponDetailUseCaseProvider,
      Provider<ProductCouponPersonalBaseModel> productCouponPersonalBaseModelProvider,
      Provider<Boolean> isPushDetailProvider) {
    return new CouponDetailPresenter_Factory(
        couponDetailPresenterMembersInjector,
        viewProvider,
        pushCouponDetailUseCaseProvider,
        productCouponPersonalBaseModelProvider,
        isPushDetailProvider);
  }
}
