/*
 * Supplies ProductDetailsPresenter instances for Dagger. It holds one Provider per constructor
 * argument plus a members injector. Each get() pulls a value from every provider, calls the
 * constructor in its exact parameter order, and then runs the members injector so that field
 * injection such as the Activity happens after construction. create is a static shortcut that
 * returns a new factory from the same arguments. Several providers share the type
 * Provider<UseCase>, so swapping two of them would still compile but would wire the wrong case
 * into the presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.http.interactor.AddProductToTrolleyCase;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ProductDetailsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  /**
   * Applies the presenter's field injections. It runs on each instance only after the constructor
   * has finished.
   */
  private final MembersInjector<ProductDetailsPresenter> productDetailsPresenterMembersInjector;

  private final Provider<ProductDetailsContract.View> viewProvider;

  private final Provider<UseCase> productDetailCaseProvider;

  private final Provider<UseCase> productPushDetailCaseProvider;

  private final Provider<UseCase> shoppingCartNumCaseProvider;

  private final Provider<UseCase> productDetailCouponCaseProvider;

  private final Provider<UseCase> pushProductStatisticsUseCaseProvider;

  private final Provider<AddProductToTrolleyCase> addProductToTrolleyCaseProvider;

  private final Provider<ChangeProductLoveStatueCase> changeProductLoveStatueCaseProvider;

  /**
   * The Boolean is unboxed when it is passed to the constructor, so a provider returning null
   * would throw at get() time.
   */
  private final Provider<Boolean> isPushDetailProvider;

  private final Provider<FoodCompanyModel> foodCompanyModelProvider;

  private final Provider<String> messageIdProvider;

  public ProductDetailsPresenter_Factory(
      MembersInjector<ProductDetailsPresenter> productDetailsPresenterMembersInjector,
      Provider<ProductDetailsContract.View> viewProvider,
      Provider<UseCase> productDetailCaseProvider,
      Provider<UseCase> productPushDetailCaseProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<UseCase> productDetailCouponCaseProvider,
      Provider<UseCase> pushProductStatisticsUseCaseProvider,
      Provider<AddProductToTrolleyCase> addProductToTrolleyCaseProvider,
      Provider<ChangeProductLoveStatueCase> changeProductLoveStatueCaseProvider,
      Provider<Boolean> isPushDetailProvider,
      Provider<FoodCompanyModel> foodCompanyModelProvider,
      Provider<String> messageIdProvider) {
    // These checks run only when JVM assertions are enabled. Otherwise null providers are accepted
    // here and fail later, when get() calls them.
    assert productDetailsPresenterMembersInjector != null;
    this.productDetailsPresenterMembersInjector = productDetailsPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert productDetailCaseProvider != null;
    this.productDetailCaseProvider = productDetailCaseProvider;
    assert productPushDetailCaseProvider != null;
    this.productPushDetailCaseProvider = productPushDetailCaseProvider;
    assert shoppingCartNumCaseProvider != null;
    this.shoppingCartNumCaseProvider = shoppingCartNumCaseProvider;
    assert productDetailCouponCaseProvider != null;
    this.productDetailCouponCaseProvider = productDetailCouponCaseProvider;
    assert pushProductStatisticsUseCaseProvider != null;
    this.pushProductStatisticsUseCaseProvider = pushProductStatisticsUseCaseProvider;
    assert addProductToTrolleyCaseProvider != null;
    this.addProductToTrolleyCaseProvider = addProductToTrolleyCaseProvider;
    assert changeProductLoveStatueCaseProvider != null;
    this.changeProductLoveStatueCaseProvider = changeProductLoveStatueCaseProvider;
    assert isPushDetailProvider != null;
    this.isPushDetailProvider = isPushDetailProvider;
    assert foodCompanyModelProvider != null;
    this.foodCompanyModelProvider = foodCompanyModelProvider;
    assert messageIdProvider != null;
    this.messageIdProvider = messageIdProvider;
  }

  @Override
  public ProductDetailsPresenter get() {
    // The providers are queried on every call, so how much is shared between presenters depends on
    // their scopes. injectMembers returns the same instance after filling its fields.
    return MembersInjectors.injectMembers(
        productDetailsPresenterMembersInjector,
        new ProductDetailsPresenter(
            viewProvider.get(),
            productDetailCaseProvider.get(),
            productPushDetailCaseProvider.get(),
            shoppingCartNumCaseProvider.get(),
            productDetailCouponCaseProvider.get(),
            pushProductStatisticsUseCaseProvider.get(),
            addProductToTrolleyCaseProvider.get(),
            changeProductLoveStatueCaseProvider.get(),
            isPushDetailProvider.get(),
            foodCompanyModelProvider.get(),
            messageIdProvider.get()));
  }

  public static Factory<ProductDetailsPresenter> create(
      MembersInjector<ProductDetailsPresenter> productDetailsPresenterMembersInjector,
      Provider<ProductDetailsContract.View> viewProvider,
      Provider<UseCase> productDetailCaseProvider,
      Provider<UseCase> productPushDetailCaseProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<UseCase> productDetailCouponCaseProvider,
      Provider<UseCase> pushProductStatisticsUseCaseProvider,
      Provider<AddProductToTrolleyCase> addProductToTrolleyCaseProvider,
      Provider<ChangeProductLoveStatueCase> changeProductLoveStatueCaseProvider,
      Provider<Boolean> isPushDetailProvider,
      Provider<FoodCompanyModel> foodCompanyModelProvider,
      Provider<String> messageIdProvider) {
    // No extra work is done beyond the constructor, and the same null checks apply.
    return new ProductDetailsPresenter_Factory(
        productDetailsPresenterMembersInjector,
        viewProvider,
        productDetailCaseProvider,
        productPushDetailCaseProvider,
        shoppingCartNumCaseProvider,
        productDetailCouponCaseProvider,
        pushProductStatisticsUseCaseProvider,
        addProductToTrolleyCaseProvider,
        changeProductLoveStatueCaseProvider,
        isPushDetailProvider,
        foodCompanyModelProvider,
        messageIdProvider);
  }
}
