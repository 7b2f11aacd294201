/*
 * Each get() reads a value from every provider and builds an InvoiceLisctUseCase in constructor
 * order. It then applies the members injector and returns the object. The page size arrives
 * through an Integer provider and is unboxed into the constructor's int parameter. Page index is
 * not supplied here; each new use case starts at the constructor's own starting index.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoiceLisctUseCase_Factory implements Factory<InvoiceLisctUseCase> {
  private final MembersInjector<InvoiceLisctUseCase> invoiceLisctUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> userIdProvider;

  /**
   * Its Integer is unboxed when passed to the int pageSize parameter. A null from this provider
   * would therefore throw NullPointerException during get().
   */
  private final Provider<Integer> pageSizeProvider;

  public InvoiceLisctUseCase_Factory(
      MembersInjector<InvoiceLisctUseCase> invoiceLisctUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider,
      Provider<Integer> pageSizeProvider) {
    // Assertions run only when enabled on the JVM. Otherwise a null provider is stored silently
    // and fails later inside get().
    assert invoiceLisctUseCaseMembersInjector != null;
    this.invoiceLisctUseCaseMembersInjector = invoiceLisctUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
    assert pageSizeProvider != null;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public InvoiceLisctUseCase get() {
    // Six values are read, one per provider, in this order: executor, post-execution thread,
    // RetrofitHelper, user id, page size. The constructor takes them in that same order.
    return MembersInjectors.injectMembers(
        invoiceLisctUseCaseMembersInjector,
        new InvoiceLisctUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            userIdProvider.get(),
            pageSizeProvider.get()));
  }

  /**
   * Static shorthand for the constructor that hands back the factory as the Factory interface.
   */
  public static Factory<InvoiceLisctUseCase> create(
      MembersInjector<InvoiceLisctUseCase> invoiceLisctUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider,
      Provider<Integer> pageSizeProvider) {
    return new InvoiceLisctUseCase_Factory(
        invoiceLisctUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        userIdProvider,
        pageSizeProvider);
  }
}
