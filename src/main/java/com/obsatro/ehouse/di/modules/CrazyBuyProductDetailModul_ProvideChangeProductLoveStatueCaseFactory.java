/*
 * Produces a ChangeProductLoveStatueCase by pulling a ThreadExecutor, a PostExecutionThread and a
 * RetrofitHelper from their providers and handing them to the module, which adds its own
 * productId. The module method uses new, so every get() here yields a separate use case object
 * built from whatever the three providers return at that moment.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrazyBuyProductDetailModul_ProvideChangeProductLoveStatueCaseFactory
    implements Factory<ChangeProductLoveStatueCase> {
  private final CrazyBuyProductDetailModul module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CrazyBuyProductDetailModul_ProvideChangeProductLoveStatueCaseFactory(
      CrazyBuyProductDetailModul module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Each assert fires only with assertions enabled. Without them a null argument is stored and
    // fails with NullPointerException at the first get().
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
  public ChangeProductLoveStatueCase get() {
    // The providers are queried in argument order: executor, post-execution thread, then
    // RetrofitHelper. The null check cannot trip, because the module always returns a newly
    // constructed object.
    return Preconditions.checkNotNull(
        module.provideChangeProductLoveStatueCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeProductLoveStatueCase> create(
      CrazyBuyProductDetailModul module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CrazyBuyProductDetailModul_ProvideChangeProductLoveStatueCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
