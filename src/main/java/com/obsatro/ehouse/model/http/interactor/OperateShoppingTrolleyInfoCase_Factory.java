/*
 * Builds OperateShoppingTrolleyInfoCase objects through Dagger's Factory interface. The
 * constructor stores a members injector and providers for the thread executor, post-execution
 * thread, RetrofitHelper and Gson. Each get() call reads those four providers in
 * constructor-argument order and builds a new use case from them. It then runs the members
 * injector on that object and returns it. The lists and the delete flag are not supplied here;
 * callers set them on the returned object before building its observable.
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

public final class OperateShoppingTrolleyInfoCase_Factory implements Factory<OperateShoppingTrolleyInfoCase> {
  private final MembersInjector<OperateShoppingTrolleyInfoCase> operateShoppingTrolleyInfoCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<Gson> gsonProvider;

  public OperateShoppingTrolleyInfoCase_Factory(
      MembersInjector<OperateShoppingTrolleyInfoCase> operateShoppingTrolleyInfoCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider) {
    // Each assert is checked only when assertions are enabled; without them a null argument is
    // stored unchanged.
    assert operateShoppingTrolleyInfoCaseMembersInjector != null;
    this.operateShoppingTrolleyInfoCaseMembersInjector = operateShoppingTrolleyInfoCaseMembersInjector;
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
  public OperateShoppingTrolleyInfoCase get() {
    // Returns a fresh use case on every call, so list and flag settings made on one instance never
    // carry over to the next.
    return MembersInjectors.injectMembers(
        operateShoppingTrolleyInfoCaseMembersInjector,
        new OperateShoppingTrolleyInfoCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Creates a new factory on every call from the given injector and providers.
   */
  public static Factory<OperateShoppingTrolleyInfoCase> create(
      MembersInjector<OperateShoppingTrolleyInfoCase> operateShoppingTrolleyInfoCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider) {
    return new OperateShoppingTrolleyInfoCase_Factory(
        operateShoppingTrolleyInfoCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        gsonProvider);
  }
}
