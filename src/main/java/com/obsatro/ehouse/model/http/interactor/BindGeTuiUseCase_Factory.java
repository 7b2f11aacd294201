/*
 * Builds BindGeTuiUseCase objects for Dagger. get() reads each stored Provider, constructs the use
 * case, and then runs member injection on the new object before returning it. The factory keeps
 * its providers for its whole life and makes a fresh instance on every get().
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindGeTuiUseCase_Factory implements Factory<BindGeTuiUseCase> {
  /**
   * Run in get() only after the constructor finishes, so injected members are filled in
   * afterwards.
   */
  private final MembersInjector<BindGeTuiUseCase> bindGeTuiUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * userId and clientId are both Provider<String>, so only argument position tells them apart.
   * Their order in get() must stay userId then clientId to match the constructor.
   */
  private final Provider<String> userIdProvider;

  private final Provider<String> clientIdProvider;

  public BindGeTuiUseCase_Factory(
      MembersInjector<BindGeTuiUseCase> bindGeTuiUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider,
      Provider<String> clientIdProvider) {
    // These asserts are checked only when assertions are enabled. Without them a null provider is
    // stored and fails as a NullPointerException in get().
    assert bindGeTuiUseCaseMembersInjector != null;
    this.bindGeTuiUseCaseMembersInjector = bindGeTuiUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
    assert clientIdProvider != null;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public BindGeTuiUseCase get() {
    // Each call asks every provider again, so a changed user id or client id appears in the next
    // instance, while instances already built keep their old values.
    return MembersInjectors.injectMembers(
        bindGeTuiUseCaseMembersInjector,
        new BindGeTuiUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            userIdProvider.get(),
            clientIdProvider.get()));
  }

  public static Factory<BindGeTuiUseCase> create(
      MembersInjector<BindGeTuiUseCase> bindGeTuiUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider,
      Provider<String> clientIdProvider) {
    // Static shortcut that returns the same object the constructor would build, typed as Factory.
    return new BindGeTuiUseCase_Factory(bindGeTuiUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, userIdProvider, clientIdProvider);
  }
}
