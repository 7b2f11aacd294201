/*
 * Builds CheckPassCodePermissionUseCase objects for Dagger. The constructor stores a members
 * injector and one provider for each use case constructor argument. get pulls a value from every
 * provider, passes them to the use case constructor in declaration order, then runs the members
 * injector on the new object and returns it. The static create method is the usual way to wire the
 * five collaborators in before get is called.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckPassCodePermissionUseCase_Factory
    implements Factory<CheckPassCodePermissionUseCase> {
  /**
   * Applied after the use case has been constructed, so injected fields or methods see a fully
   * built object.
   */
  private final MembersInjector<CheckPassCodePermissionUseCase>
      checkPassCodePermissionUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> projectIdProvider;

  public CheckPassCodePermissionUseCase_Factory(
      MembersInjector<CheckPassCodePermissionUseCase> checkPassCodePermissionUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later with a NullPointerException inside get.
    assert checkPassCodePermissionUseCaseMembersInjector != null;
    this.checkPassCodePermissionUseCaseMembersInjector =
        checkPassCodePermissionUseCaseMembersInjector;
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
  public CheckPassCodePermissionUseCase get() {
    // Argument order must match the use case constructor: executor, post-execution thread,
    // Retrofit helper, then the project id string.
    return MembersInjectors.injectMembers(
        checkPassCodePermissionUseCaseMembersInjector,
        new CheckPassCodePermissionUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            projectIdProvider.get()));
  }

  public static Factory<CheckPassCodePermissionUseCase> create(
      MembersInjector<CheckPassCodePermissionUseCase> checkPassCodePermissionUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    return new CheckPassCodePermissionUseCase_Factory(
        checkPassCodePermissionUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        projectIdProvider);
  }
}
