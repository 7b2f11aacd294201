/*
 * Builds MyStewardUseCase objects through Dagger's Factory interface. The constructor stores one
 * members injector and four providers. Each get() call pulls a thread executor, a post-execution
 * thread, a RetrofitHelper and a project id string from those providers. It passes them to the
 * MyStewardUseCase constructor in that order, then runs the members injector on the new object
 * before returning it. The static create method wraps the constructor, so callers hold the result
 * only as a Factory.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyStewardUseCase_Factory implements Factory<MyStewardUseCase> {
  private final MembersInjector<MyStewardUseCase> myStewardUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> projectIdProvider;

  public MyStewardUseCase_Factory(
      MembersInjector<MyStewardUseCase> myStewardUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    // These assert checks run only when the JVM has assertions enabled; without them a null
    // argument is accepted and stored.
    assert myStewardUseCaseMembersInjector != null;
    this.myStewardUseCaseMembersInjector = myStewardUseCaseMembersInjector;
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
  public MyStewardUseCase get() {
    // Each call makes a new MyStewardUseCase and then applies member injection to it. Whether the
    // executors, helper and project id are shared between objects depends on how each provider is
    // bound.
    return MembersInjectors.injectMembers(
        myStewardUseCaseMembersInjector,
        new MyStewardUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            projectIdProvider.get()));
  }

  /**
   * Every call returns a new factory; no earlier factory is cached or reused.
   */
  public static Factory<MyStewardUseCase> create(
      MembersInjector<MyStewardUseCase> myStewardUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> projectIdProvider) {
    return new MyStewardUseCase_Factory(
        myStewardUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        projectIdProvider);
  }
}
