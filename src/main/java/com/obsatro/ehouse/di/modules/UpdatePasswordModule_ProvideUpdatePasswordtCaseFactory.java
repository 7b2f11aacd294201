/*
 * Adapts UpdatePasswordModule.provideUpdatePasswordtCase to Dagger's Factory interface so the
 * graph can obtain an UpdatePasswordCase on demand. It keeps the module and a Provider for each of
 * the method's three arguments. Each get() calls the module method again with fresh provider
 * values, and get() caches nothing.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdatePasswordCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePasswordModule_ProvideUpdatePasswordtCaseFactory implements Factory<UpdatePasswordCase> {
  private final UpdatePasswordModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  
  public UpdatePasswordModule_ProvideUpdatePasswordtCaseFactory(UpdatePasswordModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {  
    // These asserts are checked only when assertions are enabled. Without them, a null argument is
    // stored silently and fails later inside get().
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
  public UpdatePasswordCase get() {  
    // The arguments are pulled in the module method's order: thread executor, post-execution
    // thread, Retrofit helper. This differs from the order used by the LoginUseCase factories. A
    // null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideUpdatePasswordtCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method that returns the instance as a Factory, with the same arguments and
   * order as the constructor.
   */
  public static Factory<UpdatePasswordCase> create(UpdatePasswordModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new UpdatePasswordModule_ProvideUpdatePasswordtCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
