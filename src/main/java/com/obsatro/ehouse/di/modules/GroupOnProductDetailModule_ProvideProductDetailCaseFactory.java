/*
 * Supplies the productDetailCase UseCase. It takes a GroupOnProductDetailUseCase from its provider
 * and passes it to provideProductDetailCase, which returns the same object typed as UseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.GroupOnProductDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupOnProductDetailModule_ProvideProductDetailCaseFactory implements Factory<UseCase> {
  private final GroupOnProductDetailModule module;
  private final Provider<GroupOnProductDetailUseCase> productDetailCaseProvider;

  public GroupOnProductDetailModule_ProvideProductDetailCaseFactory(GroupOnProductDetailModule module, Provider<GroupOnProductDetailUseCase> productDetailCaseProvider) {
    assert module != null;
    this.module = module;
    assert productDetailCaseProvider != null;
    this.productDetailCaseProvider = productDetailCaseProvider;
  }

  @Override
  public UseCase get() {  
    // The provider is queried on each get(), so instance sharing depends on that provider's
    // scoping; this class keeps no copy. The module returns its argument unchanged, so a null from
    // the provider is caught here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProductDetailCase(productDetailCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(GroupOnProductDetailModule module, Provider<GroupOnProductDetailUseCase> productDetailCaseProvider) {  
    return new GroupOnProductDetailModule_ProvideProductDetailCaseFactory(module, productDetailCaseProvider);
  }
}
