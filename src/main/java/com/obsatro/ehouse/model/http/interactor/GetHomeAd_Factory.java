/*
 * Supplies GetHomeAd instances to Dagger from the three providers it needs. The constructor and
 * create store the providers without calling them. Each get() builds a new GetHomeAd, runs members
 * injection on it and returns it, so the instances are never shared.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHomeAd_Factory implements Factory<GetHomeAd> {
  private final MembersInjector<GetHomeAd> getHomeAdMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public GetHomeAd_Factory(
      MembersInjector<GetHomeAd> getHomeAdMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks run only with JVM assertions enabled; without them a null provider fails
    // at get().
    assert getHomeAdMembersInjector != null;
    this.getHomeAdMembersInjector = getHomeAdMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public GetHomeAd get() {
    // injectMembers returns the same instance after field and method injection; no project id is
    // passed here because GetHomeAd reads it itself.
    return MembersInjectors.injectMembers(
        getHomeAdMembersInjector,
        new GetHomeAd(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  /**
   * Static entry point that wraps the providers without resolving them.
   */
  public static Factory<GetHomeAd> create(
      MembersInjector<GetHomeAd> getHomeAdMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new GetHomeAd_Factory(
        getHomeAdMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
