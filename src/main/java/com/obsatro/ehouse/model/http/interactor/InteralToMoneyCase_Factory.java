/*
 * Each get() asks every provider for a value and passes those values, in constructor order, to a
 * new InteralToMoneyCase. It then runs the members injector on that instance and returns it. The
 * factory keeps no instance between calls, so each get() yields its own use case. create is a
 * static shorthand for the constructor.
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

public final class InteralToMoneyCase_Factory implements Factory<InteralToMoneyCase> {
  private final MembersInjector<InteralToMoneyCase> interalToMoneyCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<Gson> gsonProvider;

  public InteralToMoneyCase_Factory(
      MembersInjector<InteralToMoneyCase> interalToMoneyCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and surfaces as a NullPointerException on the first get().
    assert interalToMoneyCaseMembersInjector != null;
    this.interalToMoneyCaseMembersInjector = interalToMoneyCaseMembersInjector;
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
  public InteralToMoneyCase get() {
    // Argument order must match the InteralToMoneyCase constructor: thread executor,
    // post-execution thread, RetrofitHelper, then Gson. Swapping the two executor providers would
    // still compile only if their types matched, so keep this order when the constructor changes.
    return MembersInjectors.injectMembers(
        interalToMoneyCaseMembersInjector,
        new InteralToMoneyCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            gsonProvider.get()));
  }

  /**
   * Wraps the constructor so callers can hold the result as the Factory interface. It takes the
   * same five arguments in the same order and adds no caching.
   */
  public static Factory<InteralToMoneyCase> create(
      MembersInjector<InteralToMoneyCase> interalToMoneyCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider) {
    return new InteralToMoneyCase_Factory(
        interalToMoneyCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        gsonProvider);
  }
}
