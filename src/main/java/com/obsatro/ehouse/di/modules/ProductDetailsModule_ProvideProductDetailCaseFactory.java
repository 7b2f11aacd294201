/*
 * Binds the UseCase type for this module. get() takes a ProductDetailCase from its provider and
 * passes it through the module's provideProductDetailCase method, and the value that method
 * returns is what a UseCase request receives from this factory.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.ProductDetailCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_ProvideProductDetailCaseFactory implements Factory<UseCase> {
  private final ProductDetailsModule module;
  private final Provider<ProductDetailCase> productDetailCaseProvider;

  public ProductDetailsModule_ProvideProductDetailCaseFactory(
      ProductDetailsModule module,
      Provider<ProductDetailCase> productDetailCaseProvider) {  
    assert module != null;
    this.module = module;
    // A null provider passes this assert when assertions are disabled and only fails once get()
    // dereferences it.
    assert productDetailCaseProvider != null;
    this.productDetailCaseProvider = productDetailCaseProvider;
  }

  @Override
  public UseCase get() {  
    // The provider is asked again on every call. Whether that yields a new object depends on the
    // provider's own scoping, not on this factory.
    return Preconditions.checkNotNull(
        module.provideProductDetailCase(productDetailCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      ProductDetailsModule module,
      Provider<ProductDetailCase> productDetailCaseProvider) {  
    return new ProductDetailsModule_ProvideProductDetailCaseFactory(module, productDetailCaseProvider);
  }
}
