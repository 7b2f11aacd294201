/*
 * Dagger Factory that produces HouseMembersUseCase on demand. It holds a Provider for each of the
 * four constructor arguments and a MembersInjector. get() pulls a fresh value from each provider,
 * constructs the use case, and runs the injector on it before returning. No instance is kept, so
 * every get() yields a distinct object.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseMembersUseCase_Factory implements Factory<HouseMembersUseCase> {
  /**
   * Runs in get() after construction, so member injection never sees a half-built use case.
   */
  private final MembersInjector<HouseMembersUseCase> houseMembersUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the unit id. It is queried on each get(), so each use case captures the string the
   * provider returns at that call.
   */
  private final Provider<String> unitIdProvider;

  public HouseMembersUseCase_Factory(
      MembersInjector<HouseMembersUseCase> houseMembersUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> unitIdProvider) {
    // Asserts are skipped unless the JVM enables them. A null provider would then be stored
    // silently and fail only when get() calls it.
    assert houseMembersUseCaseMembersInjector != null;
    this.houseMembersUseCaseMembersInjector = houseMembersUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert unitIdProvider != null;
    this.unitIdProvider = unitIdProvider;
  }

  @Override
  public HouseMembersUseCase get() {
    // Provider calls follow constructor order: thread executor, post-execution thread, helper,
    // unit id.
    return MembersInjectors.injectMembers(
        houseMembersUseCaseMembersInjector,
        new HouseMembersUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            unitIdProvider.get()));
  }

  /**
   * Static creator matching the constructor, returning the instance typed as Factory.
   */
  public static Factory<HouseMembersUseCase> create(
      MembersInjector<HouseMembersUseCase> houseMembersUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> unitIdProvider) {
    return new HouseMembersUseCase_Factory(
        houseMembersUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        unitIdProvider);
  }
}
