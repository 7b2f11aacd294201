/*
 * Supplies VerifyAuthCodeCase instances to the Dagger container. It holds one provider per
 * constructor dependency plus a members injector. Each call to get pulls fresh values from the
 * providers, constructs the case, and then runs member injection on it. The static create method
 * is the entry point that wires in the providers.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyAuthCodeCase_Factory implements Factory<VerifyAuthCodeCase> {
  private final MembersInjector<VerifyAuthCodeCase> verifyAuthCodeCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public VerifyAuthCodeCase_Factory(
      MembersInjector<VerifyAuthCodeCase> verifyAuthCodeCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts check for null only when assertions are enabled at runtime. Otherwise a null
    // provider is stored and fails later, in get.
    assert verifyAuthCodeCaseMembersInjector != null;
    this.verifyAuthCodeCaseMembersInjector = verifyAuthCodeCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public VerifyAuthCodeCase get() {
    // injectMembers runs the injector over the new object and returns that same object.
    // Constructor injection happens first, then member injection.
    return MembersInjectors.injectMembers(
        verifyAuthCodeCaseMembersInjector,
        new VerifyAuthCodeCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  /**
   * Passes the providers straight to the constructor without wrapping them.
   */
  public static Factory<VerifyAuthCodeCase> create(
      MembersInjector<VerifyAuthCodeCase> verifyAuthCodeCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new VerifyAuthCodeCase_Factory(
        verifyAuthCodeCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
