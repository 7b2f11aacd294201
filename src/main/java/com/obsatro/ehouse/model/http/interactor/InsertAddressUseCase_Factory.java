/*
 * Dagger Factory for InsertAddressUseCase. It holds providers for the thread executor, the
 * post-execution thread and the helper, plus a MembersInjector. Each get() builds a new use case
 * from fresh provider values and runs member injection on it. No per-instance data is provided, so
 * the address fields always start empty and must be filled through the setters afterwards.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InsertAddressUseCase_Factory implements Factory<InsertAddressUseCase> {
  /**
   * Used by get() after construction, so injected members are applied to a finished object.
   */
  private final MembersInjector<InsertAddressUseCase> insertAddressUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InsertAddressUseCase_Factory(
      MembersInjector<InsertAddressUseCase> insertAddressUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Java asserts run only when enabled. Without them, a null argument is stored and fails later,
    // inside get().
    assert insertAddressUseCaseMembersInjector != null;
    this.insertAddressUseCaseMembersInjector = insertAddressUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public InsertAddressUseCase get() {
    // A new instance is made on every call, with providers called in constructor order.
    return MembersInjectors.injectMembers(
        insertAddressUseCaseMembersInjector,
        new InsertAddressUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  /**
   * Static creator that does the same as the constructor, typed as Factory.
   */
  public static Factory<InsertAddressUseCase> create(
      MembersInjector<InsertAddressUseCase> insertAddressUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InsertAddressUseCase_Factory(
        insertAddressUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
