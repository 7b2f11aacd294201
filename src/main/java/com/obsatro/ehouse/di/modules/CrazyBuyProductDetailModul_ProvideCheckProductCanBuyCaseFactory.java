/*
 * Supplies the "checkProductCanBuyCase" UseCase by fetching a CheckProductCanBuyCase from its
 * provider and returning it through the module unchanged. Nothing is cached here: each get() asks
 * the provider again, and a null from it is rejected with NullPointerException.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.CheckProductCanBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrazyBuyProductDetailModul_ProvideCheckProductCanBuyCaseFactory
    implements Factory<UseCase> {
  private final CrazyBuyProductDetailModul module;

  private final Provider<CheckProductCanBuyCase> checkProductCanBuyCaseProvider;

  public CrazyBuyProductDetailModul_ProvideCheckProductCanBuyCaseFactory(
      CrazyBuyProductDetailModul module,
      Provider<CheckProductCanBuyCase> checkProductCanBuyCaseProvider) {
    assert module != null;
    this.module = module;
    assert checkProductCanBuyCaseProvider != null;
    this.checkProductCanBuyCaseProvider = checkProductCanBuyCaseProvider;
  }

  @Override
  public UseCase get() {
    // The concrete CheckProductCanBuyCase is narrowed to UseCase, so callers see only the general
    // interface.
    return Preconditions.checkNotNull(
        module.provideCheckProductCanBuyCase(checkProductCanBuyCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      CrazyBuyProductDetailModul module,
      Provider<CheckProductCanBuyCase> checkProductCanBuyCaseProvider) {
    return new CrazyBuyProductDetailModul_ProvideCheckProductCanBuyCaseFactory(
        module, checkProductCanBuyCaseProvider);
  }
}
