/*
 * Builds PropertyLineChartDetailCase instances for dependency injection. It keeps a provider for
 * each of the five constructor arguments and a MembersInjector. get creates the use case from
 * freshly provided values and then applies member injection before returning it.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyLineChartDetailCase_Factory
    implements Factory<PropertyLineChartDetailCase> {
  /**
   * Runs after the constructor so that any injectable members of the new use case are filled
   * before it is returned.
   */
  private final MembersInjector<PropertyLineChartDetailCase>
      propertyLineChartDetailCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Provides the value for the constructor's projectId parameter, the fourth argument.
   */
  private final Provider<String> projectIdProvider;

  /**
   * Provides the value for the typeId parameter, the fifth argument. Swapping it with
   * projectIdProvider would compile, because both are Provider<String>, but would send the ids in
   * reverse.
   */
  private final Provider<String> typeIdProvider;

  /**
   * The null checks are asserts, so they run only with assertions enabled; otherwise a null
   * provider fails in get.
   */
  public PropertyLineChartDetailCase_Factory(
      MembersInjector<PropertyLineChartDetailCase> propertyLineChartDetailCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider,
      Provider<String> typeIdProvider) {
    assert propertyLineChartDetailCaseMembersInjector != null;
    this.propertyLineChartDetailCaseMembersInjector = propertyLineChartDetailCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert projectIdProvider != null;
    this.projectIdProvider = projectIdProvider;
    assert typeIdProvider != null;
    this.typeIdProvider = typeIdProvider;
  }

  @Override
  public PropertyLineChartDetailCase get() {
    // Providers are queried on every get, so each call can yield a new use case with newly
    // provided dependencies, depending on their scoping.
    return MembersInjectors.injectMembers(
        propertyLineChartDetailCaseMembersInjector,
        new PropertyLineChartDetailCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            projectIdProvider.get(),
            typeIdProvider.get()));
  }

  /**
   * Static helper that passes the six arguments straight to the constructor.
   */
  public static Factory<PropertyLineChartDetailCase> create(
      MembersInjector<PropertyLineChartDetailCase> propertyLineChartDetailCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider,
      Provider<String> typeIdProvider) {
    return new PropertyLineChartDetailCase_Factory(
        propertyLineChartDetailCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        projectIdProvider,
        typeIdProvider);
  }
}
