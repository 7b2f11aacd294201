/*
 * Builds CheckFunctionPermissionUseCase objects for Dagger. get() reads each of the four
 * providers, constructs the use case, then runs the MembersInjector on it and returns that object.
 * The factory keeps its providers and creates a fresh use case on every get(), so the project id
 * can differ between instances if its provider's value changes.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckFunctionPermissionUseCase_Factory
    implements Factory<CheckFunctionPermissionUseCase> {
  /**
   * Used in get() only after the constructor returns, so injected members are filled in after
   * construction.
   */
  private final MembersInjector<CheckFunctionPermissionUseCase> checkFunctionPermissionUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> projectIdProvider;

  public CheckFunctionPermissionUseCase_Factory(
      MembersInjector<CheckFunctionPermissionUseCase>
          checkFunctionPermissionUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    // These asserts run only with assertions enabled. Without them a null provider is kept and
    // fails later as a NullPointerException inside get().
    assert checkFunctionPermissionUseCaseMembersInjector != null;
    this.checkFunctionPermissionUseCaseMembersInjector =
        checkFunctionPermissionUseCaseMembersInjector;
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
  public CheckFunctionPermissionUseCase get() {
    // Provider values are read in constructor-argument order on every call. Nothing here is cached
    // between calls.
    return MembersInjectors.injectMembers(
        checkFunctionPermissionUseCaseMembersInjector,
        new CheckFunctionPermissionUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            projectIdProvider.get()));
  }

  public static Factory<CheckFunctionPermissionUseCase> create(
      MembersInjector<CheckFunctionPermissionUseCase>
          checkFunctionPermissionUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    // Static shortcut that returns the same factory the constructor would build, typed as the
    // Factory interface.
    return new CheckFunctionPermissionUseCase_Factory(checkFunctionPermissionUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, projectIdProvider);
  }
}
