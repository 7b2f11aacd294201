/*
 * Adapts VerifyAuthCodeModule.provideRequestAuthCodeCase to Dagger's Factory interface so the
 * graph can obtain a RequestAuthCodeCase on demand. It holds the module, whose stored flag is
 * forwarded by that method, and one Provider per method argument. Each get() pulls fresh values
 * and calls the module method again; nothing is cached here.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyAuthCodeModule_ProvideRequestAuthCodeCaseFactory implements Factory<RequestAuthCodeCase> {
  private final VerifyAuthCodeModule module;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public VerifyAuthCodeModule_ProvideRequestAuthCodeCaseFactory(VerifyAuthCodeModule module, Provider<RetrofitHelper> retrofitHelperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts apply only with assertions enabled. Otherwise a null module or provider is
    // kept and fails at the first get().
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
  public RequestAuthCodeCase get() {  
    // The order is Retrofit helper, thread executor, post-execution thread, matching the module
    // method's parameters. A null return throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideRequestAuthCodeCase(retrofitHelperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<RequestAuthCodeCase> create(VerifyAuthCodeModule module, Provider<RetrofitHelper> retrofitHelperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new VerifyAuthCodeModule_ProvideRequestAuthCodeCaseFactory(module, retrofitHelperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
