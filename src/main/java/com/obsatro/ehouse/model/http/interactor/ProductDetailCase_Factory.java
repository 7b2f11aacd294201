/*
 * Produces ProductDetailCase objects for Dagger. It stores a members injector and four providers.
 * On each get it takes one value from each provider, in the order thread executor, post-execution
 * thread, RetrofitHelper and product id, and calls the case's constructor with them. It then
 * applies the members injector to the result before returning it. No instance is reused across
 * calls.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductDetailCase_Factory implements Factory<ProductDetailCase> {
  private final MembersInjector<ProductDetailCase> productDetailCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Passed to the constructor's productId parameter, so it must deliver the binding named
   * productId. It is read afresh on every get.
   */
  private final Provider<String> productIdProvider;

  public ProductDetailCase_Factory(
      MembersInjector<ProductDetailCase> productDetailCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider) {
    // The assert statements run only with assertions enabled. Otherwise a null argument is kept
    // silently and surfaces when get dereferences it.
    assert productDetailCaseMembersInjector != null;
    this.productDetailCaseMembersInjector = productDetailCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert productIdProvider != null;
    this.productIdProvider = productIdProvider;
  }

  @Override
  public ProductDetailCase get() {
    return MembersInjectors.injectMembers(
        productDetailCaseMembersInjector,
        new ProductDetailCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            productIdProvider.get()));
  }

  public static Factory<ProductDetailCase> create(
      MembersInjector<ProductDetailCase> productDetailCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider) {
    return new ProductDetailCase_Factory(
        productDetailCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        productIdProvider);
  }
}
