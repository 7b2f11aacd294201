/*
 * Builds CrazyBuyProductDetailPresenter instances for Dagger. The constructor captures one members
 * injector and ten providers, and every later get() call reuses them. Each get() reads one value
 * from every provider, passes the values positionally to the presenter's constructor, and then
 * runs the members injector on the new object before returning it. create() is a static equivalent
 * of the constructor and takes its arguments in the same order.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.RemindCrazyBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.CrazyBuyProductDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CrazyBuyProductDetailPresenter_Factory
    implements Factory<CrazyBuyProductDetailPresenter> {
  private final MembersInjector<CrazyBuyProductDetailPresenter>
      crazyBuyProductDetailPresenterMembersInjector;

  private final Provider<CrazyBuyProductDetailContract.View> viewProvider;

  /**
   * Four providers share the Provider<UseCase> type (this one, check-can-buy, push-statistics and
   * coupon), so only argument position tells them apart. Swapping two of them in create() or the
   * constructor still compiles but hands the presenter the wrong use case.
   */
  private final Provider<UseCase> productDetailUseCaseProvider;

  private final Provider<RemindCrazyBuyCase> remindCrazyBuyCaseProvider;

  private final Provider<ChangeProductLoveStatueCase> changeProductLoveStatueCaseProvider;

  private final Provider<UseCase> checkProductCanBuyCaseProvider;

  private final Provider<UseCase> pushProductStatisticsUseCaseProvider;

  /**
   * actId, actType and messageId are all Provider<String>, so the same positional rule applies:
   * their order here must match the presenter constructor's parameter order.
   */
  private final Provider<String> actIdProvider;

  private final Provider<String> actTypeProvider;

  private final Provider<String> messageIdProvider;

  private final Provider<UseCase> productDetailCouponCaseProvider;

  public CrazyBuyProductDetailPresenter_Factory(
      MembersInjector<CrazyBuyProductDetailPresenter> crazyBuyProductDetailPresenterMembersInjector,
      Provider<CrazyBuyProductDetailContract.View> viewProvider,
      Provider<UseCase> productDetailUseCaseProvider,
      Provider<RemindCrazyBuyCase> remindCrazyBuyCaseProvider,
      Provider<ChangeProductLoveStatueCase> changeProductLoveStatueCaseProvider,
      Provider<UseCase> checkProductCanBuyCaseProvider,
      Provider<UseCase> pushProductStatisticsUseCaseProvider,
      Provider<String> actIdProvider,
      Provider<String> actTypeProvider,
      Provider<String> messageIdProvider,
      Provider<UseCase> productDetailCouponCaseProvider) {
    // These Java assert checks run only when assertions are enabled. With assertions off, a null
    // provider is stored anyway and fails later inside get() with a NullPointerException.
    assert crazyBuyProductDetailPresenterMembersInjector != null;
    this.crazyBuyProductDetailPresenterMembersInjector =
        crazyBuyProductDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert productDetailUseCaseProvider != null;
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    assert remindCrazyBuyCaseProvider != null;
    this.remindCrazyBuyCaseProvider = remindCrazyBuyCaseProvider;
    assert changeProductLoveStatueCaseProvider != null;
    this.changeProductLoveStatueCaseProvider = changeProductLoveStatueCaseProvider;
    assert checkProductCanBuyCaseProvider != null;
    this.checkProductCanBuyCaseProvider = checkProductCanBuyCaseProvider;
    assert pushProductStatisticsUseCaseProvider != null;
    this.pushProductStatisticsUseCaseProvider = pushProductStatisticsUseCaseProvider;
    assert actIdProvider != null;
    this.actIdProvider = actIdProvider;
    assert actTypeProvider != null;
    this.actTypeProvider = actTypeProvider;
    assert messageIdProvider != null;
    this.messageIdProvider = messageIdProvider;
    assert productDetailCouponCaseProvider != null;
    this.productDetailCouponCaseProvider = productDetailCouponCaseProvider;
  }

  @Override
  public CrazyBuyProductDetailPresenter get() {
    // The presenter is fully constructed first, and only then does the injector fill its field
    // injections, such as mActivity. Those fields are therefore still null while the presenter's
    // constructor runs. MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        crazyBuyProductDetailPresenterMembersInjector,
        new CrazyBuyProductDetailPresenter(
            viewProvider.get(),
            productDetailUseCaseProvider.get(),
            remindCrazyBuyCaseProvider.get(),
            changeProductLoveStatueCaseProvider.get(),
            checkProductCanBuyCaseProvider.get(),
            pushProductStatisticsUseCaseProvider.get(),
            actIdProvider.get(),
            actTypeProvider.get(),
            messageIdProvider.get(),
            productDetailCouponCaseProvider.get()));
  }

  /**
   * Static factory that forwards its eleven arguments unchanged to the constructor, so it follows
   * the same argument order and null assertions.
   */
  public static Factory<CrazyBuyProductDetailPresenter> create(
      MembersInjector<CrazyBuyProductDetailPresenter> crazyBuyProductDetailPresenterMembersInjector,
      Provider<CrazyBuyProductDetailContract.View> viewProvider,
      Provider<UseCase> productDetailUseCaseProvider,
      Provider<RemindCrazyBuyCase> remindCrazyBuyCaseProvider,
      Provider<ChangeProductLoveStatueCase> changeProductLoveStatueCaseProvider,
      Provider<UseCase> checkProductCanBuyCaseProvider,
      Provider<UseCase> pushProductStatisticsUseCaseProvider,
      Provider<String> actIdProvider,
      Provider<String> actTypeProvider,
      Provider<String> messageIdProvider,
      Provider<UseCase> productDetailCouponCaseProvider) {
    return new CrazyBuyProductDetailPresenter_Factory(
        crazyBuyProductDetailPresenterMembersInjector,
        viewProvider,
        productDetailUseCaseProvider,
        remindCrazyBuyCaseProvider,
        changeProductLoveStatueCaseProvider,
        checkProductCanBuyCaseProvider,
        pushProductStatisticsUseCaseProvider,
        actIdProvider,
        actTypeProvider,
        messageIdProvider,
        productDetailCouponCaseProvider);
  }
}
