/*
 * Each get() builds a LoginUseCase from provider values and runs the members injector on it before
 * returning it. This factory passes RetrofitHelper first, matching LoginUseCase's own parameter
 * order. A single String provider feeds both the client type and the client version.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final MembersInjector<LoginUseCase> loginUseCaseMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Serves both String constructor parameters, so it is called twice per get().
   */
  private final Provider<String> cVersionAndCtypeProvider;

  public LoginUseCase_Factory(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<String> cVersionAndCtypeProvider) {
    // These checks apply only when the JVM runs with assertions enabled. Otherwise a null provider
    // fails at the first get().
    assert loginUseCaseMembersInjector != null;
    this.loginUseCaseMembersInjector = loginUseCaseMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert cVersionAndCtypeProvider != null;
    this.cVersionAndCtypeProvider = cVersionAndCtypeProvider;
  }

  @Override
  public LoginUseCase get() {
    // The constructor order is RetrofitHelper, executor, post-execution thread, ctype, cVersion.
    // The same provider is asked once for ctype and then again for cVersion.
    return MembersInjectors.injectMembers(
        loginUseCaseMembersInjector,
        new LoginUseCase(
            retrofitHelperProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            cVersionAndCtypeProvider.get(),
            cVersionAndCtypeProvider.get()));
  }

  /**
   * Returns a new factory over the given providers, typed as the Factory interface.
   */
  public static Factory<LoginUseCase> create(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<String> cVersionAndCtypeProvider) {
    return new LoginUseCase_Factory(
        loginUseCaseMembersInjector,
        retrofitHelperProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        cVersionAndCtypeProvider);
  }
}
