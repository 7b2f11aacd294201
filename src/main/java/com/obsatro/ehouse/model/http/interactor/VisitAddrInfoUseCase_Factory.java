/*
 * Supplies VisitAddrInfoUseCase instances to the Dagger container. It stores a members injector
 * and one provider for each constructor argument. Each get call asks every provider for a value,
 * constructs a new case with them, and then applies member injection. The static create method
 * builds the factory from the providers.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VisitAddrInfoUseCase_Factory implements Factory<VisitAddrInfoUseCase> {
  private final MembersInjector<VisitAddrInfoUseCase> visitAddrInfoUseCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public VisitAddrInfoUseCase_Factory(
      MembersInjector<VisitAddrInfoUseCase> visitAddrInfoUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks only run when assertions are enabled. Without them, a missing provider
    // shows up later as a NullPointerException inside get.
    assert visitAddrInfoUseCaseMembersInjector != null;
    this.visitAddrInfoUseCaseMembersInjector = visitAddrInfoUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public VisitAddrInfoUseCase get() {
    // Providers are queried on every call, so any scoping of the executors or helper comes from
    // the providers themselves, not from this factory.
    return MembersInjectors.injectMembers(
        visitAddrInfoUseCaseMembersInjector,
        new VisitAddrInfoUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  /**
   * Creates a new factory around the given providers without checking them beyond the constructor
   * asserts.
   */
  public static Factory<VisitAddrInfoUseCase> create(
      MembersInjector<VisitAddrInfoUseCase> visitAddrInfoUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new VisitAddrInfoUseCase_Factory(
        visitAddrInfoUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
