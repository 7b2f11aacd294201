/*
 * Supplies GetProductSpecLinearListCase objects to Dagger. The static create stores a members
 * injector and four providers, and get builds a new use case from them on every call before
 * running member injection on it. The thread executor, post-execution thread and RetrofitHelper
 * each come from their own provider. All four String constructor arguments come from one shared
 * String provider.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetProductSpecLinearListCase_Factory implements Factory<GetProductSpecLinearListCase> {
  private final MembersInjector<GetProductSpecLinearListCase> getProductSpecLinearListCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * This one provider serves all four String parameters, and its get is called once per parameter.
   * businessID, classify, projectId and viewType therefore hold equal values whenever it returns
   * the same String on each call.
   */
  private final Provider<String> businessIDAndClassifyAndProjectIdAndViewTypeProvider;

  public GetProductSpecLinearListCase_Factory(
      MembersInjector<GetProductSpecLinearListCase> getProductSpecLinearListCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> businessIDAndClassifyAndProjectIdAndViewTypeProvider) {
    // Assertions run only when the JVM enables them; without them a null provider is accepted here
    // and shows up as a NullPointerException in get.
    assert getProductSpecLinearListCaseMembersInjector != null;
    this.getProductSpecLinearListCaseMembersInjector = getProductSpecLinearListCaseMembersInjector;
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
  public GetProductSpecLinearListCase get() {
    // The four String get calls run left to right and map in order to businessID, classify,
    // projectId and viewType; the paging fields keep their defaults of page 1 and size 10.
    return MembersInjectors.injectMembers(
        getProductSpecLinearListCaseMembersInjector, 
        new GetProductSpecLinearListCase(
            threadExecutorProvider.get(), 
            postExecutionThreadProvider.get(), 
            retrofitHelperProvider.get(), 
            businessIDAndClassifyAndProjectIdAndViewTypeProvider.get(), 
            businessIDAndClassifyAndProjectIdAndViewTypeProvider.get(), 
            businessIDAndClassifyAndProjectIdAndViewTypeProvider.get(), 
            businessIDAndClassifyAndProjectIdAndViewTypeProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor; the returned factory caches nothing, so
   * each get still creates a new use case.
   */
  public static Factory<GetProductSpecLinearListCase> create(
      MembersInjector<GetProductSpecLinearListCase> getProductSpecLinearListCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> businessIDAndClassifyAndProjectIdAndViewTypeProvider) {
    return new GetProductSpecLinearListCase_Factory(
        getProductSpecLinearListCaseMembersInjector, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        retrofitHelperProvider, 
        businessIDAndClassifyAndProjectIdAndViewTypeProvider);
  }
}
