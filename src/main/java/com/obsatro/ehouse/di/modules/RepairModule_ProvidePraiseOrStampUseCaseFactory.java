/*
 * Builds a PraiseOrStampUseCase on each get(). It asks its providers for a thread executor, a
 * post-execution thread and a Retrofit helper, and passes them to
 * RepairModule.providePraiseOrStampUseCase. That method uses none of the module's stored fields.
 * No instance is kept here, so each call yields whatever the module builds at that moment.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairModule_ProvidePraiseOrStampUseCaseFactory
    implements Factory<PraiseOrStampUseCase> {
  private final RepairModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RepairModule_ProvidePraiseOrStampUseCaseFactory(
      RepairModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Asserts guard against null arguments only when assertions are enabled; otherwise a null
    // provider surfaces as a NullPointerException in get().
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
  public PraiseOrStampUseCase get() {
    // Arguments are fetched in the module method's parameter order. Because the module constructs
    // the use case with new, every get() call returns a distinct object, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePraiseOrStampUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraiseOrStampUseCase> create(
      RepairModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RepairModule_ProvidePraiseOrStampUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
