/*
 * Supplies a UseCase built from a ProductPushDetailCase. get() takes the case from its provider
 * and returns whatever the module's provideProductPushDetailCase method makes of it. The factory
 * keeps no result between calls.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.ProductPushDetailCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_ProvideProductPushDetailCaseFactory implements Factory<UseCase> {
  private final ProductDetailsModule module;
  private final Provider<ProductPushDetailCase> productPushDetailCaseProvider;

  public ProductDetailsModule_ProvideProductPushDetailCaseFactory(
      ProductDetailsModule module,
      Provider<ProductPushDetailCase> productPushDetailCaseProvider) {  
    assert module != null;
    this.module = module;
    // Only enforced when assertions are on. Otherwise a null provider is stored and get() fails
    // with NullPointerException.
    assert productPushDetailCaseProvider != null;
    this.productPushDetailCaseProvider = productPushDetailCaseProvider;
  }

  @Override
  public UseCase get() {  
    // If the module method returns null, checkNotNull throws NullPointerException with the message
    // below instead of handing out null.
    return Preconditions.checkNotNull(
        module.provideProductPushDetailCase(productPushDetailCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      ProductDetailsModule module,
      Provider<ProductPushDetailCase> productPushDetailCaseProvider) {  
    return new ProductDetailsModule_ProvideProductPushDetailCaseFactory(module, productPushDetailCaseProvider);
  }
}
