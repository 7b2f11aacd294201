/*
 * Builds PushCouponDetailUseCase instances for dependency injection. It keeps providers for the
 * thread executor, post-execution thread, RetrofitHelper and coupon id, plus a MembersInjector.
 * get constructs the use case from freshly provided values and then runs member injection on it.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushCouponDetailUseCase_Factory implements Factory<PushCouponDetailUseCase> {
  /**
   * Applied to every new instance after construction to fill its injectable members.
   */
  private final MembersInjector<PushCouponDetailUseCase> pushCouponDetailUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the coupon id, the last constructor argument.
   */
  private final Provider<String> idProvider;

  public PushCouponDetailUseCase_Factory(
      MembersInjector<PushCouponDetailUseCase> pushCouponDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> idProvider) {
    // Null checks happen only when assertions are enabled; otherwise nulls are kept and fail later
    // in get.
    assert pushCouponDetailUseCaseMembersInjector != null;
    this.pushCouponDetailUseCaseMembersInjector = pushCouponDetailUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert idProvider != null;
    this.idProvider = idProvider;
  }

  @Override
  public PushCouponDetailUseCase get() {
    // Providers are queried on every call, and their values are passed in constructor order.
    return MembersInjectors.injectMembers(
        pushCouponDetailUseCaseMembersInjector,
        new PushCouponDetailUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            idProvider.get()));
  }

  /**
   * Passes all five arguments unchanged to the constructor.
   */
  public static Factory<PushCouponDetailUseCase> create(
      MembersInjector<PushCouponDetailUseCase> pushCouponDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> idProvider) {
    return new PushCouponDetailUseCase_Factory(
        pushCouponDetailUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        idProvider);
  }
}
