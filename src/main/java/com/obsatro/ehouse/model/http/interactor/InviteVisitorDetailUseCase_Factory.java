/*
 * Each get() pulls a value from every provider and constructs an InviteVisitorDetailUseCase from
 * them in constructor order. The members injector then runs on the instance, which is returned.
 * The sub id is resolved per call from a String provider, so one factory can yield use cases for
 * different sub ids if that provider changes its value.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InviteVisitorDetailUseCase_Factory implements Factory<InviteVisitorDetailUseCase> {
  private final MembersInjector<InviteVisitorDetailUseCase> inviteVisitorDetailUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Its value becomes the use case's final sub id at construction time. Nothing later can replace
   * it on that instance.
   */
  private final Provider<String> subIdProvider;

  public InviteVisitorDetailUseCase_Factory(
      MembersInjector<InviteVisitorDetailUseCase> inviteVisitorDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> subIdProvider) {
    // With JVM assertions disabled these lines do nothing. A null provider would then only fail as
    // a NullPointerException when get() calls it.
    assert inviteVisitorDetailUseCaseMembersInjector != null;
    this.inviteVisitorDetailUseCaseMembersInjector = inviteVisitorDetailUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert subIdProvider != null;
    this.subIdProvider = subIdProvider;
  }

  @Override
  public InviteVisitorDetailUseCase get() {
    // The order here must track the constructor: executor, post-execution thread, RetrofitHelper,
    // sub id.
    return MembersInjectors.injectMembers(
        inviteVisitorDetailUseCaseMembersInjector,
        new InviteVisitorDetailUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            subIdProvider.get()));
  }

  /**
   * Returns a new factory over the given providers, exposed as the Factory interface. It does no
   * extra work.
   */
  public static Factory<InviteVisitorDetailUseCase> create(
      MembersInjector<InviteVisitorDetailUseCase> inviteVisitorDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> subIdProvider) {
    return new InviteVisitorDetailUseCase_Factory(
        inviteVisitorDetailUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        subIdProvider);
  }
}
