/*
 * Dagger Factory for InsertInvoiceUseCase. It stores providers for the thread executor, the
 * post-execution thread and the helper, plus a MembersInjector. Every get() draws a value from
 * each provider, constructs a new use case, and passes it through the injector. It supplies no
 * invoice data, so the type, name and description start null until the setters are called.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InsertInvoiceUseCase_Factory implements Factory<InsertInvoiceUseCase> {
  /**
   * Applied in get() only after the constructor returns, so injection targets a fully built use
   * case.
   */
  private final MembersInjector<InsertInvoiceUseCase> insertInvoiceUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InsertInvoiceUseCase_Factory(
      MembersInjector<InsertInvoiceUseCase> insertInvoiceUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These checks take effect only with assertions enabled. Otherwise a null is stored and
    // surfaces when get() uses it.
    assert insertInvoiceUseCaseMembersInjector != null;
    this.insertInvoiceUseCaseMembersInjector = insertInvoiceUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public InsertInvoiceUseCase get() {
    // Returns a distinct instance each time, and the providers are called in constructor order.
    return MembersInjectors.injectMembers(
        insertInvoiceUseCaseMembersInjector,
        new InsertInvoiceUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  /**
   * Static creator identical in effect to the constructor, exposing only the Factory type.
   */
  public static Factory<InsertInvoiceUseCase> create(
      MembersInjector<InsertInvoiceUseCase> insertInvoiceUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InsertInvoiceUseCase_Factory(
        insertInvoiceUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
