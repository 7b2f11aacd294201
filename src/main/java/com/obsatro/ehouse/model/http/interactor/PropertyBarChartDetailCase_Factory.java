/*
 * Builds PropertyBarChartDetailCase instances for dependency injection. It holds one Provider for
 * each constructor argument plus a MembersInjector. get pulls a value from every provider, passes
 * them to the constructor in order, and then runs member injection on the new object. The static
 * create method only wraps the constructor.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyBarChartDetailCase_Factory
    implements Factory<PropertyBarChartDetailCase> {
  /**
   * Applied after construction to fill any injectable fields or methods of the new instance before
   * get returns it.
   */
  private final MembersInjector<PropertyBarChartDetailCase>
      propertyBarChartDetailCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the fourth constructor argument; it is the same type as typeIdProvider and is told
   * apart from it only by position.
   */
  private final Provider<String> projectIdProvider;

  private final Provider<String> typeIdProvider;

  /**
   * The asserts check for non-null arguments only when Java assertions are enabled. Otherwise
   * nulls are stored and cause a failure later, in get.
   */
  public PropertyBarChartDetailCase_Factory(
      MembersInjector<PropertyBarChartDetailCase> propertyBarChartDetailCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider,
      Provider<String> typeIdProvider) {
    assert propertyBarChartDetailCaseMembersInjector != null;
    this.propertyBarChartDetailCaseMembersInjector = propertyBarChartDetailCaseMembersInjector;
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
  public PropertyBarChartDetailCase get() {
    // Every call asks each provider again, so whether instances are shared depends on how those
    // providers are scoped. The argument order must match the constructor: thread executor,
    // post-execution thread, RetrofitHelper, project id, type id.
    return MembersInjectors.injectMembers(
        propertyBarChartDetailCaseMembersInjector,
        new PropertyBarChartDetailCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            projectIdProvider.get(),
            typeIdProvider.get()));
  }

  /**
   * Forwards all six arguments unchanged to the constructor.
   */
  public static Factory<PropertyBarChartDetailCase> create(
      MembersInjector<PropertyBarChartDetailCase> propertyBarChartDetailCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider,
      Provider<String> typeIdProvider) {
    return new PropertyBarChartDetailCase_Factory(
        propertyBarChartDetailCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        projectIdProvider,
        typeIdProvider);
  }
}
