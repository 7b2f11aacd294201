/*
 * Builds FoodShopDetailsUseCase objects by collecting an executor, a post-execution thread and a
 * RetrofitHelper from their providers. Those are passed to
 * FoodShopDetailsModule.provideFoodShopDetailsUseCase, which supplies the remaining ids itself.
 * Because the module method reads the project id from CacheUtil when it runs, each get() may pass
 * a different project id. No result is kept between calls.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.FoodShopDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoodShopDetailsModule_ProvideFoodShopDetailsUseCaseFactory
    implements Factory<FoodShopDetailsUseCase> {
  private final FoodShopDetailsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public FoodShopDetailsModule_ProvideFoodShopDetailsUseCaseFactory(
      FoodShopDetailsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Each assert only takes effect when the JVM runs with assertions enabled. Otherwise null
    // arguments are stored silently and cause a NullPointerException when get() uses them.
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public FoodShopDetailsUseCase get() {
    // Providers are queried in argument order, executor first. A null return from the module
    // triggers checkNotNull, which throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFoodShopDetailsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodShopDetailsUseCase> create(
      FoodShopDetailsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new FoodShopDetailsModule_ProvideFoodShopDetailsUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
