/*
 * Dagger Factory for GetProductSpecStaggeredListCase. It holds CompanyListModule plus providers
 * for the thread executor, post-execution thread and RetrofitHelper; each get() draws one value
 * from each provider, hands them to CompanyListModule.provideBusinessUseCase, which adds the
 * module's stored request values and staggeredView, and null-checks the new use case.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecStaggeredListCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyListModule_ProvideBusinessUseCaseFactory
    implements Factory<GetProductSpecStaggeredListCase> {
  private final CompanyListModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CompanyListModule_ProvideBusinessUseCaseFactory(
      CompanyListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only with assertions enabled; without them a null dependency is stored and
    // first fails when get() dereferences it.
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
  public GetProductSpecStaggeredListCase get() {
    // Providers are read in parameter order on every call, and the module builds a fresh use case
    // each time, so two get() calls return different instances.
    return Preconditions.checkNotNull(
        module.provideBusinessUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetProductSpecStaggeredListCase> create(
      CompanyListModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CompanyListModule_ProvideBusinessUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
