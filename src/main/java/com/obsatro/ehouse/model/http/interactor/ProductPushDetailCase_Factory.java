/*
 * Creates ProductPushDetailCase objects for Dagger. It holds one members injector and four
 * providers. On each get it reads the thread executor, post-execution thread, RetrofitHelper and
 * push id providers in that order and constructs a new case from the values. It then runs the
 * members injector on the case and returns it. No instance is retained between calls.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductPushDetailCase_Factory implements Factory<ProductPushDetailCase> {
  private final MembersInjector<ProductPushDetailCase> productPushDetailCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Feeds the constructor's pushId parameter, whose binding is named pushProductId. It is read
   * again on every get.
   */
  private final Provider<String> pushIdProvider;

  public ProductPushDetailCase_Factory(
      MembersInjector<ProductPushDetailCase> productPushDetailCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> pushIdProvider) {
    // These asserts run only with assertions enabled. Otherwise a null argument is stored as is
    // and only fails when get or the injector uses it.
    assert productPushDetailCaseMembersInjector != null;
    this.productPushDetailCaseMembersInjector = productPushDetailCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert pushIdProvider != null;
    this.pushIdProvider = pushIdProvider;
  }

  @Override
  public ProductPushDetailCase get() {
    return MembersInjectors.injectMembers(
        productPushDetailCaseMembersInjector,
        new ProductPushDetailCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            pushIdProvider.get()));
  }

  public static Factory<ProductPushDetailCase> create(
      MembersInjector<ProductPushDetailCase> productPushDetailCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> pushIdProvider) {
    return new ProductPushDetailCase_Factory(
        productPushDetailCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        pushIdProvider);
  }
}
