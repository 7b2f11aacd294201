/*
 * Builds GetHomeFunction instances for Dagger. The static create wraps a members injector and
 * three providers in a factory. Each get call pulls a thread executor, a post-execution thread and
 * a RetrofitHelper from those providers, constructs a fresh GetHomeFunction with them, then runs
 * the members injector on it before returning it. Nothing is cached here, so every get yields a
 * new object.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHomeFunction_Factory implements Factory<GetHomeFunction> {
  /**
   * Applied after the constructor has run, so any field or method injection on GetHomeFunction
   * finishes only when get returns.
   */
  private final MembersInjector<GetHomeFunction> getHomeFunctionMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public GetHomeFunction_Factory(
      MembersInjector<GetHomeFunction> getHomeFunctionMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks are Java assertions and run only when the JVM enables them; otherwise a
    // null provider is stored and surfaces as a NullPointerException in get.
    assert getHomeFunctionMembersInjector != null;
    this.getHomeFunctionMembersInjector = getHomeFunctionMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public GetHomeFunction get() {
    // The providers are queried in constructor parameter order, and injectMembers hands back the
    // same instance it was given.
    return MembersInjectors.injectMembers(
        getHomeFunctionMembersInjector,
        new GetHomeFunction(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  public static Factory<GetHomeFunction> create(
      MembersInjector<GetHomeFunction> getHomeFunctionMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new GetHomeFunction_Factory(
        getHomeFunctionMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
