/*
 * Dagger factory that builds a new PushProductStatisticsUseCase on every get(). Each call takes
 * one value from each of the four providers and passes them to the constructor in order. The
 * members injector then runs over the finished object. Nothing is cached between calls, so whether
 * instances are shared depends only on the providers supplied here.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushProductStatisticsUseCase_Factory
    implements Factory<PushProductStatisticsUseCase> {
  /**
   * Applied after construction to fill any injected fields or methods; the constructor only
   * receives the four provider values.
   */
  private final MembersInjector<PushProductStatisticsUseCase>
      pushProductStatisticsUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the String passed as the constructor's fourth argument; which String is bound is
   * decided by the component that supplies this provider.
   */
  private final Provider<String> messageIdProvider;

  public PushProductStatisticsUseCase_Factory(
      MembersInjector<PushProductStatisticsUseCase> pushProductStatisticsUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> messageIdProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException inside get().
    assert pushProductStatisticsUseCaseMembersInjector != null;
    this.pushProductStatisticsUseCaseMembersInjector = pushProductStatisticsUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert messageIdProvider != null;
    this.messageIdProvider = messageIdProvider;
  }

  @Override
  public PushProductStatisticsUseCase get() {
    // Argument order must match the PushProductStatisticsUseCase constructor; the providers are
    // called in this order on every get(), and members are injected into the fully constructed
    // object before it is returned.
    return MembersInjectors.injectMembers(
        pushProductStatisticsUseCaseMembersInjector,
        new PushProductStatisticsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            messageIdProvider.get()));
  }

  /**
   * Same as the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<PushProductStatisticsUseCase> create(
      MembersInjector<PushProductStatisticsUseCase> pushProductStatisticsUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> messageIdProvider) {
    return new PushProductStatisticsUseCase_Factory(
        pushProductStatisticsUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        messageIdProvider);
  }
}
