/*
 * Supplies a SubscribeListUseCase by passing a ThreadExecutor, PostExecutionThread and
 * RetrofitHelper from their providers to SubscribeModule.provideSubscribeListUseCase, which adds
 * the module's stored subscribe type, user id and page size. The providers and module are fixed at
 * construction, and create() simply calls the constructor. Because that module method uses new,
 * each get() call yields a separate use case built from the same stored strings and page size.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.SubscribeListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeModule_ProvideSubscribeListUseCaseFactory
    implements Factory<SubscribeListUseCase> {
  private final SubscribeModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SubscribeModule_ProvideSubscribeListUseCaseFactory(
      SubscribeModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Each assert guards against null only when assertions are enabled; with them off, a null is
    // stored and the failure moves to the first get().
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
  public SubscribeListUseCase get() {
    // The providers are queried in parameter order before the module call, and a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSubscribeListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscribeListUseCase> create(
      SubscribeModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SubscribeModule_ProvideSubscribeListUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
