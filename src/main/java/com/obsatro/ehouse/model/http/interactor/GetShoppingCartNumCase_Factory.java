/*
 * Lets Dagger create GetShoppingCartNumCase objects. The static create keeps a members injector
 * plus providers for the thread executor, post-execution thread, RetrofitHelper and the user id.
 * Each get draws one value from every provider, passes them to the constructor, then applies
 * member injection to the new object. Every get builds a fresh use case, so the user id is read
 * from its provider anew each time.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetShoppingCartNumCase_Factory implements Factory<GetShoppingCartNumCase> {
  private final MembersInjector<GetShoppingCartNumCase> getShoppingCartNumCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the String that the constructor receives as its named userId argument; it is queried
   * once per get.
   */
  private final Provider<String> userIdProvider;

  public GetShoppingCartNumCase_Factory(
      MembersInjector<GetShoppingCartNumCase> getShoppingCartNumCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider) {
    // The null checks here are Java assertions, so they apply only when assertions are enabled at
    // run time.
    assert getShoppingCartNumCaseMembersInjector != null;
    this.getShoppingCartNumCaseMembersInjector = getShoppingCartNumCaseMembersInjector;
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
  public GetShoppingCartNumCase get() {
    // injectMembers returns the same instance it was given, after any member injection has run.
    return MembersInjectors.injectMembers(
        getShoppingCartNumCaseMembersInjector, 
        new GetShoppingCartNumCase(
            threadExecutorProvider.get(), 
            postExecutionThreadProvider.get(), 
            retrofitHelperProvider.get(), 
            userIdProvider.get()));
  }

  public static Factory<GetShoppingCartNumCase> create(
      MembersInjector<GetShoppingCartNumCase> getShoppingCartNumCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider) {
    return new GetShoppingCartNumCase_Factory(
        getShoppingCartNumCaseMembersInjector, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        retrofitHelperProvider, 
        userIdProvider);
  }
}
