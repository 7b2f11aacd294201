/*
 * Each get() reads the executor, post-execution thread and RetrofitHelper providers, builds a
 * MyHouseListCase from those values, and runs the members injector on it. Since the use case takes
 * no request parameters, instances built here differ only in the collaborators the providers hand
 * out.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyHouseListCase_Factory implements Factory<MyHouseListCase> {
  private final MembersInjector<MyHouseListCase> myHouseListCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyHouseListCase_Factory(
      MembersInjector<MyHouseListCase> myHouseListCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Assertions are active only when the JVM enables them. Without that, a null provider passes
    // here and throws NullPointerException inside get().
    assert myHouseListCaseMembersInjector != null;
    this.myHouseListCaseMembersInjector = myHouseListCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MyHouseListCase get() {
    // The three values are passed in constructor order: thread executor, post-execution thread,
    // RetrofitHelper.
    return MembersInjectors.injectMembers(
        myHouseListCaseMembersInjector,
        new MyHouseListCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor and returns the result as the Factory interface.
   */
  public static Factory<MyHouseListCase> create(
      MembersInjector<MyHouseListCase> myHouseListCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyHouseListCase_Factory(
        myHouseListCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
