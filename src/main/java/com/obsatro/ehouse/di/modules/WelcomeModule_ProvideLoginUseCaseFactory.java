/*
 * Adapts WelcomeModule.provideLoginUseCase to Dagger's Factory interface so the graph can obtain a
 * LoginUseCase on demand. It keeps the module, whose type and version strings the method uses, and
 * one Provider per argument. Each get() calls the module method again with fresh provider values;
 * get() does no caching of its own.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final WelcomeModule module;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public WelcomeModule_ProvideLoginUseCaseFactory(WelcomeModule module, Provider<RetrofitHelper> retrofitHelperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts only take effect with assertions enabled. Otherwise a null argument is stored
    // and fails at the first get().
    assert module != null;
    this.module = module;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }
  
  @Override 
  public LoginUseCase get() {  
    // The providers are pulled as Retrofit helper, thread executor, post-execution thread. A null
    // result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideLoginUseCase(retrofitHelperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method, equivalent to the constructor and typed as Factory.
   */
  public static Factory<LoginUseCase> create(WelcomeModule module, Provider<RetrofitHelper> retrofitHelperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new WelcomeModule_ProvideLoginUseCaseFactory(module, retrofitHelperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
