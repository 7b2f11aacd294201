/*
 * Produces FeedBackUseCase objects by handing the executor, post-execution thread and
 * RetrofitHelper from three providers to FeedbackModule.provideFeedBackUseCase. The user id and
 * name are not passed here; the module already holds them. Nothing is cached in this class: each
 * get() builds its arguments from the providers and calls the module method once more.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.FeedBackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideFeedBackUseCaseFactory
    implements Factory<FeedBackUseCase> {
  private final FeedbackModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public FeedbackModule_ProvideFeedBackUseCaseFactory(
      FeedbackModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Assertions guard these fields only when the JVM runs with assertions enabled. Otherwise a
    // null provider is accepted here and fails with a NullPointerException when get() first
    // dereferences it.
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
  public FeedBackUseCase get() {
    // The providers are asked in argument order, executor first. A null result from the module
    // method makes checkNotNull throw a NullPointerException with the text below, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideFeedBackUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackUseCase> create(
      FeedbackModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new FeedbackModule_ProvideFeedBackUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
