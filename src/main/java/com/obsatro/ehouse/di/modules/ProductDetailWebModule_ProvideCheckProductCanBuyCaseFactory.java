/*
 * Dagger factory for ProductDetailWebModule's @Named checkProductCanBuyCase UseCase binding. get()
 * draws a CheckProductCanBuyCase from its provider and returns it unchanged through
 * provideCheckProductCanBuyCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.CheckProductCanBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailWebModule_ProvideCheckProductCanBuyCaseFactory
    implements Factory<UseCase> {
  private final ProductDetailWebModule module;
  private final Provider<CheckProductCanBuyCase> checkProductCanBuyCaseProvider;

  public ProductDetailWebModule_ProvideCheckProductCanBuyCaseFactory(
      ProductDetailWebModule module,
      Provider<CheckProductCanBuyCase> checkProductCanBuyCaseProvider) {
    assert module != null;
    this.module = module;
    assert checkProductCanBuyCaseProvider != null;
    this.checkProductCanBuyCaseProvider = checkProductCanBuyCaseProvider;
  }

  @Override
  public UseCase get() {
    // Throws NullPointerException with the message below if the module returns null. The provider
    // is called each time, so whether the case is shared depends on its own scope.
    return Preconditions.checkNotNull(
        module.provideCheckProductCanBuyCase(checkProductCanBuyCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      ProductDetailWebModule module,
      Provider<CheckProductCanBuyCase> checkProductCanBuyCaseProvider) {
    return new ProductDetailWebModule_ProvideCheckProductCanBuyCaseFactory(
        module, checkProductCanBuyCaseProvider);
  }
}
