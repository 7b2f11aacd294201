/*
 * Each get() reads a value from each of the four providers and builds an InvitationListUseCase
 * from them in constructor order. The members injector then runs on the new object before it is
 * returned. The user id comes from a plain String provider, so it is taken fresh on every get()
 * rather than stored here.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitationListUseCase_Factory implements Factory<InvitationListUseCase> {
  private final MembersInjector<InvitationListUseCase> invitationListUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Any String the provider yields becomes the use case's user id. A provider that returns
   * different strings over time therefore gives use cases for different users.
   */
  private final Provider<String> userIdProvider;

  public InvitationListUseCase_Factory(
      MembersInjector<InvitationListUseCase> invitationListUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider) {
    // These checks run only with JVM assertions enabled. Without them a null provider is kept and
    // fails as a NullPointerException inside get().
    assert invitationListUseCaseMembersInjector != null;
    this.invitationListUseCaseMembersInjector = invitationListUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public InvitationListUseCase get() {
    // Provider values are read in argument order, and the constructor takes them in this same
    // order: executor, post-execution thread, RetrofitHelper, user id.
    return MembersInjectors.injectMembers(
        invitationListUseCaseMembersInjector,
        new InvitationListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            userIdProvider.get()));
  }

  /**
   * Static shorthand that returns a new factory over the given providers, typed as the Factory
   * interface.
   */
  public static Factory<InvitationListUseCase> create(
      MembersInjector<InvitationListUseCase> invitationListUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider) {
    return new InvitationListUseCase_Factory(
        invitationListUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        userIdProvider);
  }
}
