/*
 * Supplies the pushStatistics UseCase. A PushProductStatisticsUseCase obtained from its provider
 * is passed through providePushProductStatisticsUseCase, which returns it unchanged but typed as
 * UseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupOnProductDetailModule_ProvidePushProductStatisticsUseCaseFactory implements Factory<UseCase> {
  private final GroupOnProductDetailModule module;
  /**
   * This is the source of the concrete use case; it is asked once per get(), never at
   * construction.
   */
  private final Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider;

  public GroupOnProductDetailModule_ProvidePushProductStatisticsUseCaseFactory(GroupOnProductDetailModule module, Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert pushProductStatisticsUseCaseProvider != null;
    this.pushProductStatisticsUseCaseProvider = pushProductStatisticsUseCaseProvider;
  }

  @Override
  public UseCase get() {  
    // Because the module returns its argument as is, a null from the provider reaches checkNotNull
    // and ends as a NullPointerException. No instance is cached between calls.
    return Preconditions.checkNotNull(
        module.providePushProductStatisticsUseCase(pushProductStatisticsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(GroupOnProductDetailModule module, Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider) {  
    return new GroupOnProductDetailModule_ProvidePushProductStatisticsUseCaseFactory(module, pushProductStatisticsUseCaseProvider);
  }
}
