/*
 * Builds PropertyServiceNumberUseCase instances for dependency injection. It stores a provider for
 * each of the four constructor arguments and a MembersInjector. get constructs the use case from
 * freshly provided values in constructor order and then applies member injection.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyServiceNumberUseCase_Factory
    implements Factory<PropertyServiceNumberUseCase> {
  /**
   * Invoked on each new instance, after construction, to fill its injectable members.
   */
  private final MembersInjector<PropertyServiceNumberUseCase>
      propertyServiceNumberUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the project id passed as the last constructor argument.
   */
  private final Provider<String> projectIdProvider;

  public PropertyServiceNumberUseCase_Factory(
      MembersInjector<PropertyServiceNumberUseCase> propertyServiceNumberUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    // These asserts are enforced only when assertions are enabled; otherwise a null is stored and
    // fails when get dereferences it.
    assert propertyServiceNumberUseCaseMembersInjector != null;
    this.propertyServiceNumberUseCaseMembersInjector = propertyServiceNumberUseCaseMembersInjector;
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
  public PropertyServiceNumberUseCase get() {
    // Each provider is asked again on every call, so shared or fresh dependencies follow their own
    // scoping. The order must stay thread executor, post-execution thread, RetrofitHelper, project
    // id to match the constructor.
    return MembersInjectors.injectMembers(
        propertyServiceNumberUseCaseMembersInjector,
        new PropertyServiceNumberUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            projectIdProvider.get()));
  }

  /**
   * Static helper that forwards its five arguments unchanged to the constructor.
   */
  public static Factory<PropertyServiceNumberUseCase> create(
      MembersInjector<PropertyServiceNumberUseCase> propertyServiceNumberUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    return new PropertyServiceNumberUseCase_Factory(
        propertyServiceNumberUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        projectIdProvider);
  }
}
