/*
 * Produces an UpdateEmailUseCase by taking a ThreadExecutor, a PostExecutionThread and a
 * RetrofitHelper from their providers. It passes them to
 * BindEmailModule.provideUpdateNickNameUseCase, which adds the module's user id. Nothing is cached
 * here: every get() asks each provider again and returns whatever that module method returns,
 * which for this module is a new use case.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdateEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindEmailModule_ProvideUpdateNickNameUseCaseFactory implements Factory<UpdateEmailUseCase> {
  private final BindEmailModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BindEmailModule_ProvideUpdateNickNameUseCaseFactory(
      BindEmailModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // With assertions disabled, as the JVM does by default, these checks are skipped. A null
    // provider then shows up only as a NullPointerException when get() runs.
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
  public UpdateEmailUseCase get() {  
    // Arguments are read left to right, so the provider calls happen in the order executor,
    // post-execution thread, RetrofitHelper.
    return Preconditions.checkNotNull(
        module.provideUpdateNickNameUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method"); 
  }

  public static Factory<UpdateEmailUseCase> create(
      BindEmailModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new BindEmailModule_ProvideUpdateNickNameUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
