/*
 * Builds an InsertInvoiceUseCase for the invoice screen. get() takes the thread executor, the
 * post-execution thread and RetrofitHelper from their providers and passes them to
 * InvoiceAddModule.provideInsertInvoiceUseCase, which creates a new use case on each call.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.InsertInvoiceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceAddModule_ProvideInsertInvoiceUseCaseFactory implements Factory<InsertInvoiceUseCase> {
  private final InvoiceAddModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Null checks here are asserts, so they apply only when assertions are enabled. Otherwise a null
   * argument is kept and first fails as a NullPointerException when get() uses it.
   */
  public InvoiceAddModule_ProvideInsertInvoiceUseCaseFactory(InvoiceAddModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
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
  public InsertInvoiceUseCase get() {
    // No instance is kept here: two get() calls ask the providers twice and return two distinct
    // use cases. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInsertInvoiceUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InsertInvoiceUseCase> create(InvoiceAddModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InvoiceAddModule_ProvideInsertInvoiceUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
