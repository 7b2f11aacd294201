/*
 * Supplies NoticeUseCase to the graph. Each get() pulls a ThreadExecutor, a PostExecutionThread
 * and a RetrofitHelper from their providers, passes them to NoticeModule.provideNoticeUseCase and
 * returns the result after a null check. Nothing is cached in this class, and the module method
 * constructs a new NoticeUseCase per call, so two get() calls give two instances.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.NoticeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideNoticeUseCaseFactory implements Factory<NoticeUseCase> {
  private final NoticeModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * All four arguments are expected to be non-null, but the asserts check this only when
   * assertions are enabled.
   */
  public NoticeModule_ProvideNoticeUseCaseFactory(
      NoticeModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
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
  public NoticeUseCase get() {
    // The providers are called left to right, matching the order of the module method's
    // parameters.
    return Preconditions.checkNotNull(
        module.provideNoticeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeUseCase> create(
      NoticeModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new NoticeModule_ProvideNoticeUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
