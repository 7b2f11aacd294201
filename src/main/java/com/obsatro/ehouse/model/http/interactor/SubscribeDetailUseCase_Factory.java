/*
 * Builds SubscribeDetailUseCase objects for Dagger. Each get() call pulls one value from each of
 * four providers and passes them to the constructor in this order: thread executor, post-execution
 * thread, helper, then the String id. It then runs the members injector over the new object before
 * returning it. The providers are handed in once, through the constructor or the static create
 * method, and kept for the life of the factory.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubscribeDetailUseCase_Factory implements Factory<SubscribeDetailUseCase> {
  /**
   * Applies any field or method injection to each new instance after construction, and get()
   * returns the object that injectMembers hands back.
   */
  private final MembersInjector<SubscribeDetailUseCase> subscribeDetailUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the String passed as the use case's last constructor argument. Its type is only
   * String, so nothing but its position tells it apart from any other String value.
   */
  private final Provider<String> subscribeIdProvider;

  public SubscribeDetailUseCase_Factory(
      MembersInjector<SubscribeDetailUseCase> subscribeDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> subscribeIdProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails with a NullPointerException on the first get().
    assert subscribeDetailUseCaseMembersInjector != null;
    this.subscribeDetailUseCaseMembersInjector = subscribeDetailUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert subscribeIdProvider != null;
    this.subscribeIdProvider = subscribeIdProvider;
  }

  @Override
  public SubscribeDetailUseCase get() {
    // Every call builds a new SubscribeDetailUseCase and asks each provider again. Whether the
    // dependencies are shared between calls depends entirely on what those providers return.
    return MembersInjectors.injectMembers(
        subscribeDetailUseCaseMembersInjector,
        new SubscribeDetailUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            subscribeIdProvider.get()));
  }

  /**
   * Static shortcut that does exactly what the constructor does, with no extra checks.
   */
  public static Factory<SubscribeDetailUseCase> create(
      MembersInjector<SubscribeDetailUseCase> subscribeDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> subscribeIdProvider) {
    return new SubscribeDetailUseCase_Factory(
        subscribeDetailUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        subscribeIdProvider);
  }
}
