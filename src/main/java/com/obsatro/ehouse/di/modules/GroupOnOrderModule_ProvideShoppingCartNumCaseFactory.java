/*
 * Supplies a UseCase by taking a GetShoppingCartNumCase from its provider and handing it to the
 * module's provideShoppingCartNumCase. Callers therefore receive the shopping cart count case
 * through the broader UseCase type.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupOnOrderModule_ProvideShoppingCartNumCaseFactory implements Factory<UseCase> {
  private final GroupOnOrderModule module;
  private final Provider<GetShoppingCartNumCase> shoppingCartNumCaseProvider;

  public GroupOnOrderModule_ProvideShoppingCartNumCaseFactory(GroupOnOrderModule module, Provider<GetShoppingCartNumCase> shoppingCartNumCaseProvider) {
    assert module != null;
    this.module = module;
    assert shoppingCartNumCaseProvider != null;
    this.shoppingCartNumCaseProvider = shoppingCartNumCaseProvider;
  }

  @Override
  public UseCase get() {  
    // The provider is asked on every get(), so whether callers share one GetShoppingCartNumCase
    // depends on how that provider is scoped, not on this class. A null from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShoppingCartNumCase(shoppingCartNumCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(GroupOnOrderModule module, Provider<GetShoppingCartNumCase> shoppingCartNumCaseProvider) {  
    return new GroupOnOrderModule_ProvideShoppingCartNumCaseFactory(module, shoppingCartNumCaseProvider);
  }
}
