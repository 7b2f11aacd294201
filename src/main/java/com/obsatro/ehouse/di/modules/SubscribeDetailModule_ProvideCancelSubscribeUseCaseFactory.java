/*
 * Dagger Factory that builds a CancelSubscribeUseCase. It fetches a thread executor, a
 * post-execution thread and a Retrofit helper from its providers and passes them to
 * SubscribeDetailModule.provideCancelSubscribeUseCase. The constructor and the static create
 * method are interchangeable, and the factory keeps only the module and the three providers.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.CancelSubscribeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeDetailModule_ProvideCancelSubscribeUseCaseFactory implements Factory<CancelSubscribeUseCase> {
  private final SubscribeDetailModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SubscribeDetailModule_ProvideCancelSubscribeUseCaseFactory(
      SubscribeDetailModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts take effect only when JVM assertions are on. With them off, a null module or
    // provider is kept and shows up as a NullPointerException inside get().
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
  public CancelSubscribeUseCase get() {
    // No instance is kept between calls. Every get() asks each provider once, from left to right,
    // and returns a newly built use case, or throws NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideCancelSubscribeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelSubscribeUseCase> create(
      SubscribeDetailModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SubscribeDetailModule_ProvideCancelSubscribeUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
