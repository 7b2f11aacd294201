/*
 * Builds an OperateSubscribeUseCase by pulling a ThreadExecutor, a PostExecutionThread and a
 * RetrofitHelper from their providers and handing them, in that order, to
 * SubscribeDetailModule.provideOperateSubscribeUseCase. create() and the constructor take the same
 * arguments and store them unchanged. Each get() call fetches the three dependencies anew and
 * calls the module again; this class caches nothing between calls.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeDetailModule_ProvideOperateSubscribeUseCaseFactory
    implements Factory<OperateSubscribeUseCase> {
  private final SubscribeDetailModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SubscribeDetailModule_ProvideOperateSubscribeUseCaseFactory(
      SubscribeDetailModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Assertions check for null only when enabled with -ea; without them a null module or provider
    // is kept and surfaces as a NullPointerException on the first get().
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
  public OperateSubscribeUseCase get() {
    // The argument order must match the module method's parameter list, and a null return throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideOperateSubscribeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperateSubscribeUseCase> create(
      SubscribeDetailModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SubscribeDetailModule_ProvideOperateSubscribeUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
