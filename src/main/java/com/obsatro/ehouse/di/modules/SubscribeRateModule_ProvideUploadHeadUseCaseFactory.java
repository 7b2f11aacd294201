/*
 * Supplies an UploadImageUseCase by passing a ThreadExecutor, a PostExecutionThread and a
 * RetrofitHelper from their providers to SubscribeRateModule.provideUploadHeadUseCase, which
 * builds a new use case from just those three. The module and providers are stored at
 * construction, and create() forwards to the constructor unchanged. Because each get() call
 * fetches the dependencies again and the module method uses new, every call returns a separate use
 * case.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeRateModule_ProvideUploadHeadUseCaseFactory
    implements Factory<UploadImageUseCase> {
  private final SubscribeRateModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SubscribeRateModule_ProvideUploadHeadUseCaseFactory(
      SubscribeRateModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The asserts reject a null module or provider only when assertions are enabled; otherwise the
    // null is stored and fails on the first get().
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
  public UploadImageUseCase get() {
    // The three providers are read in parameter order before the module is called; because the
    // module method always returns a new object, this check does not fail in practice.
    return Preconditions.checkNotNull(
        module.provideUploadHeadUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadImageUseCase> create(
      SubscribeRateModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SubscribeRateModule_ProvideUploadHeadUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
