/*
 * Supplies the "productDetailCase" UseCase by taking a CrazyBuyProductDetailUseCase from its
 * provider and passing it through the module method, which returns it as is. Every get() queries
 * the provider afresh, so instance sharing depends on that provider.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.CrazyBuyProductDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrazyBuyProductDetailModul_ProvideProductDetailCaseFactory
    implements Factory<UseCase> {
  private final CrazyBuyProductDetailModul module;

  private final Provider<CrazyBuyProductDetailUseCase> productDetailCaseProvider;

  public CrazyBuyProductDetailModul_ProvideProductDetailCaseFactory(
      CrazyBuyProductDetailModul module,
      Provider<CrazyBuyProductDetailUseCase> productDetailCaseProvider) {
    assert module != null;
    this.module = module;
    assert productDetailCaseProvider != null;
    this.productDetailCaseProvider = productDetailCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the provider survives the module call and is turned into NullPointerException
    // here.
    return Preconditions.checkNotNull(
        module.provideProductDetailCase(productDetailCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      CrazyBuyProductDetailModul module,
      Provider<CrazyBuyProductDetailUseCase> productDetailCaseProvider) {
    return new CrazyBuyProductDetailModul_ProvideProductDetailCaseFactory(
        module, productDetailCaseProvider);
  }
}
