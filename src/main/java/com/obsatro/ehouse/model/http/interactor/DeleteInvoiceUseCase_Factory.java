/*
 * Supplies DeleteInvoiceUseCase to Dagger. It holds a members injector and providers for the
 * thread executor, post-execution thread and RetrofitHelper. Each get() reads those providers,
 * constructs a new use case and runs member injection on it. create() forwards its four arguments
 * to the constructor.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteInvoiceUseCase_Factory implements Factory<DeleteInvoiceUseCase> {
  private final MembersInjector<DeleteInvoiceUseCase> deleteInvoiceUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public DeleteInvoiceUseCase_Factory(
      MembersInjector<DeleteInvoiceUseCase> deleteInvoiceUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Asserts run only when the JVM has assertions enabled. Otherwise a null provider is accepted
    // here and fails with a NullPointerException in get().
    assert deleteInvoiceUseCaseMembersInjector != null;
    this.deleteInvoiceUseCaseMembersInjector = deleteInvoiceUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public DeleteInvoiceUseCase get() {
    // Every call returns a fresh instance whose deleteId is still null, so the caller must call
    // setDeleteId before executing it. Arguments are evaluated left to right.
    return MembersInjectors.injectMembers(
        deleteInvoiceUseCaseMembersInjector,
        new DeleteInvoiceUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  public static Factory<DeleteInvoiceUseCase> create(
      MembersInjector<DeleteInvoiceUseCase> deleteInvoiceUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new DeleteInvoiceUseCase_Factory(deleteInvoiceUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
