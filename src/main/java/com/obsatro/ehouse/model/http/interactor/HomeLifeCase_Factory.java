/*
 * Creates HomeLifeCase objects for Dagger. The static create stores a members injector and three
 * providers. Each get fetches the thread executor, post-execution thread and RetrofitHelper,
 * builds a fresh HomeLifeCase from them and runs member injection on it before handing it back.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeLifeCase_Factory implements Factory<HomeLifeCase> {
  /**
   * Runs after the constructor, so any injected fields of HomeLifeCase are set only once get
   * completes.
   */
  private final MembersInjector<HomeLifeCase> homeLifeCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HomeLifeCase_Factory(
      MembersInjector<HomeLifeCase> homeLifeCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts are skipped unless the JVM enables assertions; when skipped, a null argument
    // is stored and fails at the first get.
    assert homeLifeCaseMembersInjector != null;
    this.homeLifeCaseMembersInjector = homeLifeCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HomeLifeCase get() {
    // No instance is kept, so two get calls give two separate HomeLifeCase objects.
    return MembersInjectors.injectMembers(
        homeLifeCaseMembersInjector,
        new HomeLifeCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  public static Factory<HomeLifeCase> create(
      MembersInjector<HomeLifeCase> homeLifeCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HomeLifeCase_Factory(
        homeLifeCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
