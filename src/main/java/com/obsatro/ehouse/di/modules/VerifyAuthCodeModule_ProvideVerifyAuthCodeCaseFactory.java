/*
 * Adapts VerifyAuthCodeModule.provideVerifyAuthCodeCase to Dagger's Factory interface so the graph
 * can obtain a VerifyAuthCodeCase on demand. It stores the module and a Provider for each of the
 * method's three arguments. Each get() pulls values from those providers and calls the module
 * method again, and get() caches nothing.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyAuthCodeModule_ProvideVerifyAuthCodeCaseFactory implements Factory<VerifyAuthCodeCase> {
  private final VerifyAuthCodeModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  
  public VerifyAuthCodeModule_ProvideVerifyAuthCodeCaseFactory(VerifyAuthCodeModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {  
    // These asserts are only evaluated with assertions enabled. Otherwise null arguments are
    // stored and surface later in get().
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
  public VerifyAuthCodeCase get() {  
    // The arguments are pulled as thread executor, post-execution thread, Retrofit helper, which
    // is the module method's order. A null result throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        module.provideVerifyAuthCodeCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method that forwards its arguments unchanged to the constructor.
   */
  public static Factory<VerifyAuthCodeCase> create(VerifyAuthCodeModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new VerifyAuthCodeModule_ProvideVerifyAuthCodeCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
