/*
 * Builds fully wired ProductDetailWebPresenter objects for dependency injection. The constructor
 * stores one members injector and nineteen providers, and keeps no other state. Each get() call
 * asks every provider for a value, passes the values in a fixed order to the presenter
 * constructor, and then hands the new presenter to the members injector before returning it.
 * create() is a static entry point that returns the same kind of factory as the constructor.
 * Whether two presenters share a dependency depends on what the providers return.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.model.http.interactor.AddProductToTrolleyCase;
import com.obsatro.ehouse.model.http.interactor.RemindCrazyBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ProductDetailWebContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductDetailWebPresenter_Factory implements Factory<ProductDetailWebPresenter> {
  /**
   * Runs after the presenter constructor on every get(), so field injection and any injected
   * methods always see a fully constructed presenter.
   */
  private final MembersInjector<ProductDetailWebPresenter>
      productDetailWebPresenterMembersInjector;

  private final Provider<ProductDetailWebContract.View> viewProvider;

  /**
   * This provider and checkProductCanBuyCaseProvider have the same type, Provider<UseCase>, so
   * only their position tells them apart; swapping them in a call to the constructor or create()
   * still compiles but passes each use case in the other's constructor slot.
   */
  private final Provider<UseCase> shoppingCartNumCaseProvider;

  private final Provider<AddProductToTrolleyCase> toTrolleyCaseProvider;

  private final Provider<RemindCrazyBuyCase> remindCrazyBuyCaseProvider;

  private final Provider<UseCase> checkProductCanBuyCaseProvider;

  private final Provider<FoodCompanyModel> foodCompanyModelProvider;

  private final Provider<ProductModel> productInfoProvider;

  private final Provider<ProductDetailModel> productDetailModelProvider;

  /**
   * The Integer, Boolean and String providers from here down repeat types in the same way (four
   * Integer providers before the two Boolean ones, for example), so argument order is the only
   * thing tying each value to its constructor parameter.
   */
  private final Provider<Integer> lowestNumProvider;

  private final Provider<Integer> selectSpecPositionProvider;

  private final Provider<Integer> buyNumberProvider;

  private final Provider<Integer> productStatusProvider;

  private final Provider<Boolean> isCrazyBuyOrderProvider;

  private final Provider<Boolean> isCrazyBuyProductProvider;

  private final Provider<Integer> productCanBuyStatuProvider;

  private final Provider<String> productCanNotBuyDescriptionProvider;

  private final Provider<String> remindFlagProvider;

  private final Provider<ProductSpecificationModel> selectSpecProvider;

  private final Provider<String> messageIdProvider;

  /**
   * Takes the providers in the same order as get() passes their values to the presenter
   * constructor, with the members injector first.
   */
  public ProductDetailWebPresenter_Factory(
      MembersInjector<ProductDetailWebPresenter> productDetailWebPresenterMembersInjector,
      Provider<ProductDetailWebContract.View> viewProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<AddProductToTrolleyCase> toTrolleyCaseProvider,
      Provider<RemindCrazyBuyCase> remindCrazyBuyCaseProvider,
      Provider<UseCase> checkProductCanBuyCaseProvider,
      Provider<FoodCompanyModel> foodCompanyModelProvider,
      Provider<ProductModel> productInfoProvider,
      Provider<ProductDetailModel> productDetailModelProvider,
      Provider<Integer> lowestNumProvider,
      Provider<Integer> selectSpecPositionProvider,
      Provider<Integer> buyNumberProvider,
      Provider<Integer> productStatusProvider,
      Provider<Boolean> isCrazyBuyOrderProvider,
      Provider<Boolean> isCrazyBuyProductProvider,
      Provider<Integer> productCanBuyStatuProvider,
      Provider<String> productCanNotBuyDescriptionProvider,
      Provider<String> remindFlagProvider,
      Provider<ProductSpecificationModel> selectSpecProvider,
      Provider<String> messageIdProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails only later, when get() uses it.
    assert productDetailWebPresenterMembersInjector != null;
    this.productDetailWebPresenterMembersInjector = productDetailWebPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert shoppingCartNumCaseProvider != null;
    this.shoppingCartNumCaseProvider = shoppingCartNumCaseProvider;
    assert toTrolleyCaseProvider != null;
    this.toTrolleyCaseProvider = toTrolleyCaseProvider;
    assert remindCrazyBuyCaseProvider != null;
    this.remindCrazyBuyCaseProvider = remindCrazyBuyCaseProvider;
    assert checkProductCanBuyCaseProvider != null;
    this.checkProductCanBuyCaseProvider = checkProductCanBuyCaseProvider;
    assert foodCompanyModelProvider != null;
    this.foodCompanyModelProvider = foodCompanyModelProvider;
    assert productInfoProvider != null;
    this.productInfoProvider = productInfoProvider;
    assert productDetailModelProvider != null;
    this.productDetailModelProvider = productDetailModelProvider;
    assert lowestNumProvider != null;
    this.lowestNumProvider = lowestNumProvider;
    assert selectSpecPositionProvider != null;
    this.selectSpecPositionProvider = selectSpecPositionProvider;
    assert buyNumberProvider != null;
    this.buyNumberProvider = buyNumberProvider;
    assert productStatusProvider != null;
    this.productStatusProvider = productStatusProvider;
    assert isCrazyBuyOrderProvider != null;
    this.isCrazyBuyOrderProvider = isCrazyBuyOrderProvider;
    assert isCrazyBuyProductProvider != null;
    this.isCrazyBuyProductProvider = isCrazyBuyProductProvider;
    assert productCanBuyStatuProvider != null;
    this.productCanBuyStatuProvider = productCanBuyStatuProvider;
    assert productCanNotBuyDescriptionProvider != null;
    this.productCanNotBuyDescriptionProvider = productCanNotBuyDescriptionProvider;
    assert remindFlagProvider != null;
    this.remindFlagProvider = remindFlagProvider;
    assert selectSpecProvider != null;
    this.selectSpecProvider = selectSpecProvider;
    assert messageIdProvider != null;
    this.messageIdProvider = messageIdProvider;
  }

  @Override
  public ProductDetailWebPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in the listed
    // order, from viewProvider to messageIdProvider, before the constructor runs; the members
    // injector then works on the new object, and the same instance is returned.
    return MembersInjectors.injectMembers(
        productDetailWebPresenterMembersInjector,
        new ProductDetailWebPresenter(
            viewProvider.get(),
            shoppingCartNumCaseProvider.get(),
            toTrolleyCaseProvider.get(),
            remindCrazyBuyCaseProvider.get(),
            checkProductCanBuyCaseProvider.get(),
            foodCompanyModelProvider.get(),
            productInfoProvider.get(),
            productDetailModelProvider.get(),
            lowestNumProvider.get(),
            selectSpecPositionProvider.get(),
            buyNumberProvider.get(),
            productStatusProvider.get(),
            isCrazyBuyOrderProvider.get(),
            isCrazyBuyProductProvider.get(),
            productCanBuyStatuProvider.get(),
            productCanNotBuyDescriptionProvider.get(),
            remindFlagProvider.get(),
            selectSpecProvider.get(),
            messageIdProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the result as the Factory interface, so
   * callers depend only on Factory<ProductDetailWebPresenter>.
   */
  public static Factory<ProductDetailWebPresenter> create(
      MembersInjector<ProductDetailWebPresenter> productDetailWebPresenterMembersInjector,
      Provider<ProductDetailWebContract.View> viewProvider,
      Provider<UseCase> shoppingCartNumCaseProvider,
      Provider<AddProductToTrolleyCase> toTrolleyCaseProvider,
      Provider<RemindCrazyBuyCase> remindCrazyBuyCaseProvider,
      Provider<UseCase> checkProductCanBuyCaseProvider,
      Provider<FoodCompanyModel> foodCompanyModelProvider,
      Provider<ProductModel> productInfoProvider,
      Provider<ProductDetailModel> productDetailModelProvider,
      Provider<Integer> lowestNumProvider,
      Provider<Integer> selectSpecPositionProvider,
      Provider<Integer> buyNumberProvider,
      Provider<Integer> productStatusProvider,
      Provider<Boolean> isCrazyBuyOrderProvider,
      Provider<Boolean> isCrazyBuyProductProvider,
      Provider<Integer> productCanBuyStatuProvider,
      Provider<String> productCanNotBuyDescriptionProvider,
      Provider<String> remindFlagProvider,
      Provider<ProductSpecificationModel> selectSpecProvider,
      Provider<String> messageIdProvider) {
    // Passes every argument through unchanged and in the same order, so the constructor's asserts
    // apply here too.
    return new ProductDetailWebPresenter_Factory(
        productDetailWebPresenterMembersInjector,
        viewProvider,
        shoppingCartNumCaseProvider,
        toTrolleyCaseProvider,
        remindCrazyBuyCaseProvider,
        checkProductCanBuyCaseProvider,
        foodCompanyModelProvider,
        productInfoProvider,
        productDetailModelProvider,
        lowestNumProvider,
        selectSpecPositionProvider,
        buyNumberProvider,
        productStatusProvider,
        isCrazyBuyOrderProvider,
        isCrazyBuyProductProvider,
        productCanBuyStatuProvider,
        productCanNotBuyDescriptionProvider,
        remindFlagProvider,
        selectSpecProvider,
        messageIdProvider);
  }
}
