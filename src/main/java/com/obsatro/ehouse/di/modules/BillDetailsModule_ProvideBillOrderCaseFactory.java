/*
 * Builds a BillOrderCase on demand. It pulls a ThreadExecutor, a PostExecutionThread and a
 * RetrofitHelper from their providers and passes them to BillDetailsModule.provideBillOrderCase.
 * The module and the three providers are fixed at construction. Every get() asks each provider
 * again and calls the module method again, so any reuse of instances depends on those providers
 * and that method.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.BillOrderCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillDetailsModule_ProvideBillOrderCaseFactory implements Factory<BillOrderCase> {
  private final BillDetailsModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BillDetailsModule_ProvideBillOrderCaseFactory(
      BillDetailsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is and fails later, inside get().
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
  public BillOrderCase get() {  
    // Java evaluates arguments left to right, so the executor provider is asked first and the
    // RetrofitHelper provider last. A null result from the module raises a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideBillOrderCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method"); 
  }

  public static Factory<BillOrderCase> create(
      BillDetailsModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new BillDetailsModule_ProvideBillOrderCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
