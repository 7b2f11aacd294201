/*
 * Dagger factory for AcquireProductDetailCouponCase. Each get() takes a ThreadExecutor, a
 * PostExecutionThread and a RetrofitHelper from their providers and calls the @Inject constructor.
 * It then runs the members injector on the new instance before returning it. create() wraps the
 * same four dependencies in a new factory.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AcquireProductDetailCouponCase_Factory
    implements Factory<AcquireProductDetailCouponCase> {
  private final MembersInjector<AcquireProductDetailCouponCase>
      acquireProductDetailCouponCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AcquireProductDetailCouponCase_Factory(
      MembersInjector<AcquireProductDetailCouponCase>
          acquireProductDetailCouponCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only when JVM assertions are enabled; with them off, a null provider is
    // stored and fails later, at get().
    assert acquireProductDetailCouponCaseMembersInjector != null;
    this.acquireProductDetailCouponCaseMembersInjector =
        acquireProductDetailCouponCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * The providers are queried on every call, so whether the dependencies are shared or new depends
   * on each provider's scope, not on this factory.
   */
  @Override
  public AcquireProductDetailCouponCase get() {
    return MembersInjectors.injectMembers(
        acquireProductDetailCouponCaseMembersInjector,
        new AcquireProductDetailCouponCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  /**
   * Does the same as the constructor and keeps no cached factory.
   */
  public static Factory<AcquireProductDetailCouponCase> create(
      MembersInjector<AcquireProductDetailCouponCase>
          acquireProductDetailCouponCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AcquireProductDetailCouponCase_Factory(
        acquireProductDetailCouponCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
