/*
 * Builds a DeleteInvitationUseCase for the invitation screen. get() fetches a ThreadExecutor, a
 * PostExecutionThread and a RetrofitHelper from their providers, in that order, and passes them to
 * InviteVisitorModule.provideDeleteInvitationUseCase, which constructs the use case.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteInvitationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteVisitorModule_ProvideDeleteInvitationUseCaseFactory implements Factory<DeleteInvitationUseCase> {
  private final InviteVisitorModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Each argument is checked only by assert, which runs just when assertions are enabled. With
   * them off, a null provider or module is kept and fails as a NullPointerException inside get().
   */
  public InviteVisitorModule_ProvideDeleteInvitationUseCaseFactory(InviteVisitorModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public DeleteInvitationUseCase get() {
    // Nothing is cached here: every get() asks all three providers again and, because the module
    // method uses new, yields a fresh use case. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideDeleteInvitationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteInvitationUseCase> create(InviteVisitorModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InviteVisitorModule_ProvideDeleteInvitationUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
