/*
 * Builds NoticeDetailUseCase objects through Dagger's Factory interface. The constructor stores a
 * members injector plus providers for the thread executor, post-execution thread, RetrofitHelper
 * and notice id string. Each get() call reads every provider once, in constructor-argument order,
 * builds a new NoticeDetailUseCase and runs the members injector on it before returning it. The
 * static create method is a thin wrapper that returns a new factory typed as Factory.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeDetailUseCase_Factory implements Factory<NoticeDetailUseCase> {
  private final MembersInjector<NoticeDetailUseCase> noticeDetailUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> noticeIdProvider;

  public NoticeDetailUseCase_Factory(
      MembersInjector<NoticeDetailUseCase> noticeDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> noticeIdProvider) {
    // The asserts take effect only with assertions enabled; otherwise a null provider is stored as
    // it stands.
    assert noticeDetailUseCaseMembersInjector != null;
    this.noticeDetailUseCaseMembersInjector = noticeDetailUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert noticeIdProvider != null;
    this.noticeIdProvider = noticeIdProvider;
  }

  @Override
  public NoticeDetailUseCase get() {
    // Constructor injection runs first, then member injection on the finished object. Each call
    // yields a new use case whose notice id is whatever the string provider returns at that
    // moment.
    return MembersInjectors.injectMembers(
        noticeDetailUseCaseMembersInjector,
        new NoticeDetailUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            noticeIdProvider.get()));
  }

  /**
   * Returns a new factory on each call, built from exactly the arguments given.
   */
  public static Factory<NoticeDetailUseCase> create(
      MembersInjector<NoticeDetailUseCase> noticeDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> noticeIdProvider) {
    return new NoticeDetailUseCase_Factory(
        noticeDetailUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        noticeIdProvider);
  }
}
