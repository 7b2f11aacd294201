/*
 * Supplies ProductDetailCouponCase objects to Dagger. The factory keeps a members injector and
 * providers for the thread executor, the post-execution thread, the RetrofitHelper and the product
 * id. Each get pulls one value from every provider, passes them in that order to the case's
 * constructor, and runs the members injector on the new object before returning it. Nothing is
 * cached, so separate calls give separate cases.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductDetailCouponCase_Factory implements Factory<ProductDetailCouponCase> {
  private final MembersInjector<ProductDetailCouponCase> productDetailCouponCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Feeds the constructor's productId parameter. It is asked again on every get, so the id is
   * whatever the provider returns at that moment.
   */
  private final Provider<String> productIdProvider;

  public ProductDetailCouponCase_Factory(
      MembersInjector<ProductDetailCouponCase> productDetailCouponCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider) {
    // These checks only take effect when assertions are enabled. Without them a null argument is
    // stored unchecked and fails later, when get or the injector touches it.
    assert productDetailCouponCaseMembersInjector != null;
    this.productDetailCouponCaseMembersInjector = productDetailCouponCaseMembersInjector;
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
  public ProductDetailCouponCase get() {
    return MembersInjectors.injectMembers(
        productDetailCouponCaseMembersInjector,
        new ProductDetailCouponCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            productIdProvider.get()));
  }

  public static Factory<ProductDetailCouponCase> create(
      MembersInjector<ProductDetailCouponCase> productDetailCouponCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider) {
    return new ProductDetailCouponCase_Factory(
        productDetailCouponCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        productIdProvider);
  }
}
