/*
 * Supplies a UseCase by taking a PushProductStatisticsUseCase from its provider and passing it to
 * the module's providePushProductStatisticsUseCase method. Both the provider and the module are
 * consulted again on every get(), so any reuse of the object comes from the provider's scoping,
 * not from this class.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_ProvidePushProductStatisticsUseCaseFactory implements Factory<UseCase> {
  private final ProductDetailsModule module;
  private final Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider;

  public ProductDetailsModule_ProvidePushProductStatisticsUseCaseFactory(
      ProductDetailsModule module,
      Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider) {  
    assert module != null;
    this.module = module;
    // This assert only checks when assertions are enabled at runtime. With them off, a null
    // provider is kept and fails inside get().
    assert pushProductStatisticsUseCaseProvider != null;
    this.pushProductStatisticsUseCaseProvider = pushProductStatisticsUseCaseProvider;
  }

  @Override
  public UseCase get() {  
    // The statistics case is obtained first, then the module result is null-checked. Null throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePushProductStatisticsUseCase(pushProductStatisticsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      ProductDetailsModule module,
      Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider) {  
    return new ProductDetailsModule_ProvidePushProductStatisticsUseCaseFactory(module, pushProductStatisticsUseCaseProvider);
  }
}
