/*
 * Dagger factory for ShoppingTrolleyInfoCase. create stores the providers, and get() asks each one
 * for a value, builds a fresh case, then hands it to the members injector before returning it.
 * Every get() call produces a new instance with whatever user id the provider yields at that
 * moment.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingTrolleyInfoCase_Factory implements Factory<ShoppingTrolleyInfoCase> {
  private final MembersInjector<ShoppingTrolleyInfoCase> shoppingTrolleyInfoCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  /**
   * Source of the user id passed as the case's last constructor argument.
   */
  private final Provider<String> userIdProvider;

  /**
   * Each assert checks one argument for null, but only when assertions are enabled; the values are
   * stored unchanged.
   */
  public ShoppingTrolleyInfoCase_Factory(MembersInjector<ShoppingTrolleyInfoCase> shoppingTrolleyInfoCaseMembersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<String> userIdProvider) {  
    assert shoppingTrolleyInfoCaseMembersInjector != null;
    this.shoppingTrolleyInfoCaseMembersInjector = shoppingTrolleyInfoCaseMembersInjector;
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
  public ShoppingTrolleyInfoCase get() {  
    // Java evaluates arguments left to right, so threadExecutorProvider is called first and
    // userIdProvider last.
    return MembersInjectors.injectMembers(
    shoppingTrolleyInfoCaseMembersInjector, 
    new ShoppingTrolleyInfoCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get(), userIdProvider.get())
    );
  }

  /**
   * Static entry point; it gives the same result as calling the constructor with these arguments.
   */
  public static Factory<ShoppingTrolleyInfoCase> create(MembersInjector<ShoppingTrolleyInfoCase> shoppingTrolleyInfoCaseMembersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<String> userIdProvider) {  
    return new ShoppingTrolleyInfoCase_Factory(shoppingTrolleyInfoCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, userIdProvider);
  }
}
