/*
 * Dagger factory for CheckProductCanBuyCase. It holds a members injector and one provider for each
 * constructor argument. Each get call reads every provider, builds a new use case, applies the
 * injector to it and returns that same object. create is a static shortcut that calls the
 * constructor with the same arguments.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckProductCanBuyCase_Factory implements Factory<CheckProductCanBuyCase> {
  private final MembersInjector<CheckProductCanBuyCase> checkProductCanBuyCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the product id string; whichever String provider is passed in here decides which
   * product the use case will query.
   */
  private final Provider<String> productIdProvider;

  public CheckProductCanBuyCase_Factory(
      MembersInjector<CheckProductCanBuyCase> checkProductCanBuyCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider) {
    // Null checks happen only when assertions are enabled at runtime; without them a null provider
    // fails later, when get dereferences it.
    assert checkProductCanBuyCaseMembersInjector != null;
    this.checkProductCanBuyCaseMembersInjector = checkProductCanBuyCaseMembersInjector;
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
  public CheckProductCanBuyCase get() {
    // A new use case is created on every call, so a caller that needs one shared instance must
    // keep the result.
    return MembersInjectors.injectMembers(
        checkProductCanBuyCaseMembersInjector,
        new CheckProductCanBuyCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            productIdProvider.get()));
  }

  public static Factory<CheckProductCanBuyCase> create(
      MembersInjector<CheckProductCanBuyCase> checkProductCanBuyCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider) {
    return new CheckProductCanBuyCase_Factory(
        checkProductCanBuyCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        productIdProvider);
  }
}
