/*
 * Lets Dagger create GetProductSpecStaggeredListCase objects. The static create keeps a members
 * injector, providers for the thread executor, post-execution thread and RetrofitHelper, and a
 * single String provider. Each get draws from these providers, constructs a fresh use case and
 * applies member injection to it. The single String provider fills all four String constructor
 * parameters.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProductSpecStaggeredListCase_Factory implements Factory<GetProductSpecStaggeredListCase> {
  private final MembersInjector<GetProductSpecStaggeredListCase> getProductSpecStaggeredListCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Queried four times per get, once for each of businessID, classify, projectId and viewType. The
   * four fields match only if this provider returns the same String every time.
   */
  private final Provider<String> businessIDAndClassifyAndProjectIdAndViewTypeProvider;

  public GetProductSpecStaggeredListCase_Factory(
      MembersInjector<GetProductSpecStaggeredListCase> getProductSpecStaggeredListCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> businessIDAndClassifyAndProjectIdAndViewTypeProvider) {
    // Each check is a Java assertion, active only when assertions are enabled; otherwise a null
    // argument is kept and fails at the first get.
    assert getProductSpecStaggeredListCaseMembersInjector != null;
    this.getProductSpecStaggeredListCaseMembersInjector = getProductSpecStaggeredListCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert businessIDAndClassifyAndProjectIdAndViewTypeProvider != null;
    this.businessIDAndClassifyAndProjectIdAndViewTypeProvider = businessIDAndClassifyAndProjectIdAndViewTypeProvider;
  }

  @Override
  public GetProductSpecStaggeredListCase get() {
    // Arguments are evaluated left to right, so the first String fetched becomes businessID and
    // the last becomes viewType. The new object starts at page 1 with size 10.
    return MembersInjectors.injectMembers(
        getProductSpecStaggeredListCaseMembersInjector, 
        new GetProductSpecStaggeredListCase(
            threadExecutorProvider.get(), 
            postExecutionThreadProvider.get(), 
            retrofitHelperProvider.get(), 
            businessIDAndClassifyAndProjectIdAndViewTypeProvider.get(), 
            businessIDAndClassifyAndProjectIdAndViewTypeProvider.get(), 
            businessIDAndClassifyAndProjectIdAndViewTypeProvider.get(), 
            businessIDAndClassifyAndProjectIdAndViewTypeProvider.get()));
  }

  /**
   * Passes its five arguments straight to the constructor; no scoping or caching is added here, so
   * every get still builds a new instance.
   */
  public static Factory<GetProductSpecStaggeredListCase> create(
      MembersInjector<GetProductSpecStaggeredListCase> getProductSpecStaggeredListCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> businessIDAndClassifyAndProjectIdAndViewTypeProvider) {
    return new GetProductSpecStaggeredListCase_Factory(
        getProductSpecStaggeredListCaseMembersInjector, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        retrofitHelperProvider, 
        businessIDAndClassifyAndProjectIdAndViewTypeProvider);
  }
}
