/*
 * Dagger factory for ComplainDetailUseCase. It keeps a members injector and four providers. get
 * builds a new use case from the current provider values, runs the members injector on it and
 * returns it. The incident type is not among the providers because the use case sets it itself.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComplainDetailUseCase_Factory implements Factory<ComplainDetailUseCase> {
  /**
   * Runs after construction on each new instance, so member injection completes an already built
   * object.
   */
  private final MembersInjector<ComplainDetailUseCase> complainDetailUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Provides the sub id string the use case sends with each detail request.
   */
  private final Provider<String> subIdProvider;

  public ComplainDetailUseCase_Factory(
      MembersInjector<ComplainDetailUseCase> complainDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> subIdProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is accepted and fails
    // when get calls it.
    assert complainDetailUseCaseMembersInjector != null;
    this.complainDetailUseCaseMembersInjector = complainDetailUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert subIdProvider != null;
    this.subIdProvider = subIdProvider;
  }

  @Override
  public ComplainDetailUseCase get() {
    // Each call yields a distinct use case bound to whatever sub id the provider returns at that
    // moment.
    return MembersInjectors.injectMembers(
        complainDetailUseCaseMembersInjector,
        new ComplainDetailUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            subIdProvider.get()));
  }

  /**
   * Static factory method, equivalent to calling the constructor directly.
   */
  public static Factory<ComplainDetailUseCase> create(
      MembersInjector<ComplainDetailUseCase> complainDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> subIdProvider) {
    return new ComplainDetailUseCase_Factory(
        complainDetailUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        subIdProvider);
  }
}
