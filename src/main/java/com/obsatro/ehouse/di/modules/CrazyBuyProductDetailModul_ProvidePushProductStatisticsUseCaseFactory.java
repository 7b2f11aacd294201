/*
 * Supplies the "pushStatistics" UseCase by taking a PushProductStatisticsUseCase from its provider
 * and returning it through the module method as the general UseCase type. The provider is
 * consulted on every get(), so whether callers share one statistics use case depends on that
 * provider.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrazyBuyProductDetailModul_ProvidePushProductStatisticsUseCaseFactory
    implements Factory<UseCase> {
  private final CrazyBuyProductDetailModul module;

  private final Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider;

  public CrazyBuyProductDetailModul_ProvidePushProductStatisticsUseCaseFactory(
      CrazyBuyProductDetailModul module,
      Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert pushProductStatisticsUseCaseProvider != null;
    this.pushProductStatisticsUseCaseProvider = pushProductStatisticsUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the provider passes through the module untouched and is rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePushProductStatisticsUseCase(pushProductStatisticsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      CrazyBuyProductDetailModul module,
      Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider) {
    return new CrazyBuyProductDetailModul_ProvidePushProductStatisticsUseCaseFactory(
        module, pushProductStatisticsUseCaseProvider);
  }
}
