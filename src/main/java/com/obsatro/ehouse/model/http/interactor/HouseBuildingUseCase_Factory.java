/*
 * Dagger Factory for HouseBuildingUseCase. It keeps one Provider for each constructor argument
 * plus a MembersInjector. Each get() asks every provider for a value, builds a new use case from
 * those values, and passes it through the injector before returning it. Nothing is cached here, so
 * two get() calls return two separate use cases.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseBuildingUseCase_Factory implements Factory<HouseBuildingUseCase> {
  /**
   * Applied in get() only after the constructor has run, so any member injection works on a fully
   * built object.
   */
  private final MembersInjector<HouseBuildingUseCase> houseBuildingUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the project id string. It is read again on every get(), so each use case keeps
   * whatever value the provider gives at that moment.
   */
  private final Provider<String> projectIdProvider;

  public HouseBuildingUseCase_Factory(
      MembersInjector<HouseBuildingUseCase> houseBuildingUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    // These null checks are Java asserts and run only when assertions are enabled. Otherwise a
    // null argument is stored and fails later, when get() dereferences it.
    assert houseBuildingUseCaseMembersInjector != null;
    this.houseBuildingUseCaseMembersInjector = houseBuildingUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert projectIdProvider != null;
    this.projectIdProvider = projectIdProvider;
  }

  @Override
  public HouseBuildingUseCase get() {
    // The four providers are each called once, in constructor-argument order: thread executor,
    // post-execution thread, helper, project id.
    return MembersInjectors.injectMembers(
        houseBuildingUseCaseMembersInjector,
        new HouseBuildingUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            projectIdProvider.get()));
  }

  /**
   * Static creator that does the same as the constructor but exposes the result only as a Factory.
   */
  public static Factory<HouseBuildingUseCase> create(
      MembersInjector<HouseBuildingUseCase> houseBuildingUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    return new HouseBuildingUseCase_Factory(
        houseBuildingUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        projectIdProvider);
  }
}
