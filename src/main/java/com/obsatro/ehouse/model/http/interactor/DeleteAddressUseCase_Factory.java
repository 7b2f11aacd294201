/*
 * Supplies DeleteAddressUseCase to Dagger. It keeps a members injector and providers for the
 * thread executor, post-execution thread, RetrofitHelper and the address id. Every get() reads
 * each provider, builds a new use case and applies member injection. create() passes its five
 * arguments straight to the constructor.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteAddressUseCase_Factory implements Factory<DeleteAddressUseCase> {
  private final MembersInjector<DeleteAddressUseCase> deleteAddressUseCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  /**
   * Unqualified Provider<String> that feeds the deleteId constructor parameter. Its value is read
   * again on every get(), so each instance gets whatever id the provider returns at that moment.
   */
  private final Provider<String> deleteIdProvider;

  public DeleteAddressUseCase_Factory(
      MembersInjector<DeleteAddressUseCase> deleteAddressUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> deleteIdProvider) {
    // The asserts fire only with assertions enabled. Otherwise null providers are stored and fail
    // with a NullPointerException inside get().
    assert deleteAddressUseCaseMembersInjector != null;
    this.deleteAddressUseCaseMembersInjector = deleteAddressUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert deleteIdProvider != null;
    this.deleteIdProvider = deleteIdProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    // injectMembers runs the members injector on the new object and returns it. Arguments are
    // evaluated left to right, ending with deleteIdProvider.
    return MembersInjectors.injectMembers(
        deleteAddressUseCaseMembersInjector,
        new DeleteAddressUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            deleteIdProvider.get()));
  }

  public static Factory<DeleteAddressUseCase> create(
      MembersInjector<DeleteAddressUseCase> deleteAddressUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> deleteIdProvider) {
    return new DeleteAddressUseCase_Factory(deleteAddressUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, deleteIdProvider);
  }
}
