/*
 * Supplies RefreshPassCodeUseCase. Each get() takes the thread executor, post-execution thread and
 * RetrofitHelper from their providers and passes them to
 * PassCodeModule.provideRefreshPassCodeUseCase. That method constructs a fresh instance, so two
 * get() calls yield two objects, and the result is null-checked before it is returned.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.RefreshPassCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassCodeModule_ProvideRefreshPassCodeUseCaseFactory
    implements Factory<RefreshPassCodeUseCase> {
  /**
   * The module is used here only for its factory method; the project id it holds is not passed to
   * this use case.
   */
  private final PassCodeModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Every argument is expected to be non-null, but the asserts run only when assertions are
   * enabled.
   */
  public PassCodeModule_ProvideRefreshPassCodeUseCaseFactory(
      PassCodeModule module,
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
  public RefreshPassCodeUseCase get() {
    // The providers are invoked left to right, in the same order as the module method's
    // parameters.
    return Preconditions.checkNotNull(
        module.provideRefreshPassCodeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefreshPassCodeUseCase> create(
      PassCodeModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PassCodeModule_ProvideRefreshPassCodeUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
