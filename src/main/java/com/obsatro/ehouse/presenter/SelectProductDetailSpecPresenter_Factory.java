/*
 * Builds SelectProductDetailSpecPresenter instances for Dagger. It keeps one Provider per
 * constructor argument, and on each get() it asks every provider for a value and passes them to
 * the constructor in order. No instance is cached, so each get() yields a new presenter with its
 * own selection state. The Integer and Boolean values are unboxed into the constructor's primitive
 * parameters.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.presenter.contract.SelectProductDetailSpecContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectProductDetailSpecPresenter_Factory
    implements Factory<SelectProductDetailSpecPresenter> {
  private final Provider<SelectProductDetailSpecContract.View> viewProvider;

  private final Provider<ProductDetailModel> productDetailModelProvider;

  private final Provider<List<ProductSpecificationModel>> specificationModelListProvider;

  private final Provider<ProductModel> productInfoProvider;

  /**
   * Position, buy number and lowest number all come from Integer providers and are matched only by
   * their place in the argument list; swapping two of them would pass the wrong values without any
   * type error.
   */
  private final Provider<Integer> selectSpecPositionProvider;

  private final Provider<Integer> buyNumberProvider;

  private final Provider<Integer> lowestNumProvider;

  private final Provider<Boolean> isInDetailActivityProvider;

  public SelectProductDetailSpecPresenter_Factory(
      Provider<SelectProductDetailSpecContract.View> viewProvider,
      Provider<ProductDetailModel> productDetailModelProvider,
      Provider<List<ProductSpecificationModel>> specificationModelListProvider,
      Provider<ProductModel> productInfoProvider,
      Provider<Integer> selectSpecPositionProvider,
      Provider<Integer> buyNumberProvider,
      Provider<Integer> lowestNumProvider,
      Provider<Boolean> isInDetailActivityProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored as is
    // and fails only when get() calls it.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert productDetailModelProvider != null;
    this.productDetailModelProvider = productDetailModelProvider;
    assert specificationModelListProvider != null;
    this.specificationModelListProvider = specificationModelListProvider;
    assert productInfoProvider != null;
    this.productInfoProvider = productInfoProvider;
    assert selectSpecPositionProvider != null;
    this.selectSpecPositionProvider = selectSpecPositionProvider;
    assert buyNumberProvider != null;
    this.buyNumberProvider = buyNumberProvider;
    assert lowestNumProvider != null;
    this.lowestNumProvider = lowestNumProvider;
    assert isInDetailActivityProvider != null;
    this.isInDetailActivityProvider = isInDetailActivityProvider;
  }

  @Override
  public SelectProductDetailSpecPresenter get() {
    // Argument order must match the constructor: view, detail, spec list, product, position, buy
    // number, lowest number, detail flag. A null from any Integer or Boolean provider throws
    // NullPointerException on unboxing.
    return new SelectProductDetailSpecPresenter(
        viewProvider.get(),
        productDetailModelProvider.get(),
        specificationModelListProvider.get(),
        productInfoProvider.get(),
        selectSpecPositionProvider.get(),
        buyNumberProvider.get(),
        lowestNumProvider.get(),
        isInDetailActivityProvider.get());
  }

  /**
   * Static shortcut that does the same as calling the constructor.
   */
  public static Factory<SelectProductDetailSpecPresenter> create(
      Provider<SelectProductDetailSpecContract.View> viewProvider,
      Provider<ProductDetailModel> productDetailModelProvider,
      Provider<List<ProductSpecificationModel>> specificationModelListProvider,
      Provider<ProductModel> productInfoProvider,
      Provider<Integer> selectSpecPositionProvider,
      Provider<Integer> buyNumberProvider,
      Provider<Integer> lowestNumProvider,
      Provider<Boolean> isInDetailActivityProvider) {
    return new SelectProductDetailSpecPresenter_Factory(
        viewProvider,
        productDetailModelProvider,
        specificationModelListProvider,
        productInfoProvider,
        selectSpecPositionProvider,
        buyNumberProvider,
        lowestNumProvider,
        isInDetailActivityProvider);
  }
}
