/*
 * Supplies TotalPaymentUseCase instances. It fetches a thread executor, a post-execution thread
 * and a RetrofitHelper from their providers and passes them to
 * PaymentModule.provideTotalPaymentUseCase, which adds the user id stored in the module. The
 * module and providers are fixed at construction, and each get() repeats the lookups and the
 * module call without caching.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.TotalPaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideTotalPaymentUseCaseFactory
    implements Factory<TotalPaymentUseCase> {

  private final PaymentModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PaymentModule_ProvideTotalPaymentUseCaseFactory(
      PaymentModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts are skipped unless assertions are enabled. When they are skipped, a null
    // provider only fails later, when get() dereferences it.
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
  public TotalPaymentUseCase get() {
    // Arguments are fetched left to right, executor first. Because the module always calls new,
    // the null check below cannot fire for this binding, but it still guards the contract.
    return Preconditions.checkNotNull(
        module.provideTotalPaymentUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TotalPaymentUseCase> create(
      PaymentModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PaymentModule_ProvideTotalPaymentUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
