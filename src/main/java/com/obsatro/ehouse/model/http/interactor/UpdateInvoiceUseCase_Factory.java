/*
 * Builds UpdateInvoiceUseCase objects for Dagger. get() draws one value from each of four
 * providers, constructs the use case with thread executor, post-execution thread, helper and id,
 * and then applies member injection. The providers are set once, through the constructor or
 * create.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateInvoiceUseCase_Factory implements Factory<UpdateInvoiceUseCase> {
  /**
   * Runs field and method injection on each new instance, and get() returns what it gives back.
   */
  private final MembersInjector<UpdateInvoiceUseCase> updateInvoiceUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the plain String id. The constructor parameter has no qualifier, so this comes from
   * the unqualified String binding.
   */
  private final Provider<String> idProvider;

  public UpdateInvoiceUseCase_Factory(
      MembersInjector<UpdateInvoiceUseCase> updateInvoiceUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> idProvider) {
    // Active only with assertions enabled. Otherwise a null provider is stored and fails with a
    // NullPointerException on the first get().
    assert updateInvoiceUseCaseMembersInjector != null;
    this.updateInvoiceUseCaseMembersInjector = updateInvoiceUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert idProvider != null;
    this.idProvider = idProvider;
  }

  @Override
  public UpdateInvoiceUseCase get() {
    // Every call builds a new instance. Its invoice fields start as null until the caller uses the
    // setters.
    return MembersInjectors.injectMembers(
        updateInvoiceUseCaseMembersInjector,
        new UpdateInvoiceUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            idProvider.get()));
  }

  /**
   * Static shortcut matching the constructor, with no extra work.
   */
  public static Factory<UpdateInvoiceUseCase> create(
      MembersInjector<UpdateInvoiceUseCase> updateInvoiceUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> idProvider) {
    return new UpdateInvoiceUseCase_Factory(
        updateInvoiceUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        idProvider);
  }
}
