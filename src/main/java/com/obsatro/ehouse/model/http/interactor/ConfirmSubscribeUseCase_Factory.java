/*
 * Supplies ConfirmSubscribeUseCase to Dagger. The constructor keeps a members injector and three
 * providers. Every get() draws the thread executor, post-execution thread and RetrofitHelper from
 * them, builds a new use case and runs member injection on it. create() only forwards its four
 * arguments to the constructor.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmSubscribeUseCase_Factory implements Factory<ConfirmSubscribeUseCase> {
  private final MembersInjector<ConfirmSubscribeUseCase> confirmSubscribeUseCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ConfirmSubscribeUseCase_Factory(
      MembersInjector<ConfirmSubscribeUseCase> confirmSubscribeUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Assertions are checked only when the JVM runs with -ea. Without it a null provider passes
    // here and fails later in get() with a NullPointerException.
    assert confirmSubscribeUseCaseMembersInjector != null;
    this.confirmSubscribeUseCaseMembersInjector = confirmSubscribeUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ConfirmSubscribeUseCase get() {
    // Each call yields a distinct instance whose subId starts null, so the caller still has to
    // call setSubId on it. injectMembers returns the same object after injecting it.
    return MembersInjectors.injectMembers(
        confirmSubscribeUseCaseMembersInjector,
        new ConfirmSubscribeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor. It adds no caching, so every get() on the
   * returned factory still builds a new object.
   */
  public static Factory<ConfirmSubscribeUseCase> create(
      MembersInjector<ConfirmSubscribeUseCase> confirmSubscribeUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ConfirmSubscribeUseCase_Factory(
        confirmSubscribeUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider, retrofitHelperProvider);
  }
}
