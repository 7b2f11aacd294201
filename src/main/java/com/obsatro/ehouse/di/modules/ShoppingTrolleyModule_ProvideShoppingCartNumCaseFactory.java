/*
 * Dagger Factory for the @Named("shoppingCartNumCase") UseCase binding. get() takes a
 * GetShoppingCartNumCase from its provider and passes it through
 * ShoppingTrolleyModule.provideShoppingCartNumCase, which returns it as a UseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingTrolleyModule_ProvideShoppingCartNumCaseFactory implements Factory<UseCase> {
  private final ShoppingTrolleyModule module;

  private final Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider;

  public ShoppingTrolleyModule_ProvideShoppingCartNumCaseFactory(
      ShoppingTrolleyModule module,
      Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider) {
    assert module != null;
    this.module = module;
    assert getShoppingCartNumCaseProvider != null;
    this.getShoppingCartNumCaseProvider = getShoppingCartNumCaseProvider;
  }

  @Override
  public UseCase get() {
    // The module returns its argument unchanged, so whether the result is a shared or a new
    // GetShoppingCartNumCase depends on the injected provider. The NullPointerException here is
    // thrown only if that provider yields null.
    return Preconditions.checkNotNull(
        module.provideShoppingCartNumCase(getShoppingCartNumCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      ShoppingTrolleyModule module,
      Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider) {
    return new ShoppingTrolleyModule_ProvideShoppingCartNumCaseFactory(
        module, getShoppingCartNumCaseProvider);
  }
}
