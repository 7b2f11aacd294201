/*
 * Creates an UpdatePhoneUseCase by pulling a ThreadExecutor, a PostExecutionThread and a
 * RetrofitHelper from their providers. It hands them to BindPhoneModule.provideUpdatePhoneUseCase,
 * which appends the module's user id. No result is kept here, so each get() calls all three
 * providers and the module method again, yielding a new use case from that module each time.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdatePhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideUpdatePhoneUseCaseFactory implements Factory<UpdatePhoneUseCase> {
  private final BindPhoneModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BindPhoneModule_ProvideUpdatePhoneUseCaseFactory(
      BindPhoneModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Skipped unless assertions are enabled, so a null module or provider otherwise fails only
    // when get() first dereferences it.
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
  public UpdatePhoneUseCase get() {  
    // Provider calls run in argument order, executor first and RetrofitHelper last. A null result
    // is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdatePhoneUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method"); 
  }

  public static Factory<UpdatePhoneUseCase> create(
      BindPhoneModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new BindPhoneModule_ProvideUpdatePhoneUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
