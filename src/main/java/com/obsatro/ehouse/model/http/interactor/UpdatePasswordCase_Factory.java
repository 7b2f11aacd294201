/*
 * Builds UpdatePasswordCase objects for Dagger from three providers: thread executor,
 * post-execution thread and helper. There is no String provider, since the account and password
 * are set later through the use case's setters. get() constructs the object and then runs member
 * injection on it.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePasswordCase_Factory implements Factory<UpdatePasswordCase> {
  /**
   * Applies field and method injection after construction, and get() returns its result.
   */
  private final MembersInjector<UpdatePasswordCase> updatePasswordCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UpdatePasswordCase_Factory(
      MembersInjector<UpdatePasswordCase> updatePasswordCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored and fails on
    // the first get().
    assert updatePasswordCaseMembersInjector != null;
    this.updatePasswordCaseMembersInjector = updatePasswordCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UpdatePasswordCase get() {
    // Builds a new UpdatePasswordCase on every call, with its account and password still null.
    return MembersInjectors.injectMembers(
        updatePasswordCaseMembersInjector,
        new UpdatePasswordCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  /**
   * Static shortcut equal to the constructor, with no added checks.
   */
  public static Factory<UpdatePasswordCase> create(
      MembersInjector<UpdatePasswordCase> updatePasswordCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UpdatePasswordCase_Factory(
        updatePasswordCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
