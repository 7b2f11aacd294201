/*
 * Supplies a UseCase from a GetShoppingCartNumCase. get() fetches the case from its provider and
 * returns the result of the module's provideShoppingCartNumCase method. No instance is cached
 * here, so each call repeats both steps.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_ProvideShoppingCartNumCaseFactory implements Factory<UseCase> {
  private final ProductDetailsModule module;
  private final Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider;

  public ProductDetailsModule_ProvideShoppingCartNumCaseFactory(
      ProductDetailsModule module,
      Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider) {  
    assert module != null;
    this.module = module;
    // Only enforced with assertions enabled. Otherwise a null provider surfaces as
    // NullPointerException on the first get().
    assert getShoppingCartNumCaseProvider != null;
    this.getShoppingCartNumCaseProvider = getShoppingCartNumCaseProvider;
  }

  @Override
  public UseCase get() {  
    // A null result from the module is turned into a NullPointerException with the message below
    // rather than being injected.
    return Preconditions.checkNotNull(
        module.provideShoppingCartNumCase(getShoppingCartNumCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      ProductDetailsModule module,
      Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider) {  
    return new ProductDetailsModule_ProvideShoppingCartNumCaseFactory(module, getShoppingCartNumCaseProvider);
  }
}
