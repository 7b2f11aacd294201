/*
 * Builds PayOrderUseCase objects through Dagger's Factory interface. The constructor keeps a
 * members injector and providers for the thread executor, post-execution thread, RetrofitHelper
 * and Gson. Each get() call reads the four providers in constructor order, builds a new
 * PayOrderUseCase and applies the members injector before returning it. The pay list is left
 * unset, so callers must call setPayList on the result before building its observable.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayOrderUseCase_Factory implements Factory<PayOrderUseCase> {
  private final MembersInjector<PayOrderUseCase> payOrderUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<Gson> gsonProvider;

  public PayOrderUseCase_Factory(
      MembersInjector<PayOrderUseCase> payOrderUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider) {
    // Null checks here rely on assert, so they run only when assertions are enabled.
    assert payOrderUseCaseMembersInjector != null;
    this.payOrderUseCaseMembersInjector = payOrderUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PayOrderUseCase get() {
    // Every call yields a separate PayOrderUseCase, so a pay list set on one object is not seen by
    // another.
    return MembersInjectors.injectMembers(
        payOrderUseCaseMembersInjector,
        new PayOrderUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Returns a new factory each time, wrapping exactly the arguments given.
   */
  public static Factory<PayOrderUseCase> create(
      MembersInjector<PayOrderUseCase> payOrderUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider) {
    return new PayOrderUseCase_Factory(
        payOrderUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        gsonProvider);
  }
}
