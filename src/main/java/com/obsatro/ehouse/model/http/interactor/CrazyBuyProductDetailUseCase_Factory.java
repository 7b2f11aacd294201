/*
 * Supplies CrazyBuyProductDetailUseCase to Dagger from seven inputs: a members injector, providers
 * for the thread executor, post-execution thread and RetrofitHelper, and three String providers
 * for the product id, act id and act type. Each get() reads every provider once, builds a new use
 * case and runs member injection on it. create() forwards its arguments to the constructor
 * unchanged.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CrazyBuyProductDetailUseCase_Factory implements Factory<CrazyBuyProductDetailUseCase> {
  private final MembersInjector<CrazyBuyProductDetailUseCase> crazyBuyProductDetailUseCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  /**
   * These three share the type Provider<String>, so only their position tells them apart. They
   * must line up with the productId, actId and actType constructor parameters; swapping two would
   * still compile but send the wrong values.
   */
  private final Provider<String> productIdProvider;
  private final Provider<String> actIdProvider;
  private final Provider<String> actTypeProvider;

  public CrazyBuyProductDetailUseCase_Factory(
      MembersInjector<CrazyBuyProductDetailUseCase> crazyBuyProductDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider,
      Provider<String> actIdProvider,
      Provider<String> actTypeProvider) {
    // Asserts are evaluated only when assertions are enabled. Otherwise a null provider is kept
    // and throws a NullPointerException on the first get().
    assert crazyBuyProductDetailUseCaseMembersInjector != null;
    this.crazyBuyProductDetailUseCaseMembersInjector = crazyBuyProductDetailUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert productIdProvider != null;
    this.productIdProvider = productIdProvider;
    assert actIdProvider != null;
    this.actIdProvider = actIdProvider;
    assert actTypeProvider != null;
    this.actTypeProvider = actTypeProvider;
  }

  @Override
  public CrazyBuyProductDetailUseCase get() {
    // The String providers are read on every call, so one factory can yield use cases for
    // different products if those providers return different values. Evaluation runs left to
    // right, from the thread executor provider to actTypeProvider.
    return MembersInjectors.injectMembers(
        crazyBuyProductDetailUseCaseMembersInjector,
        new CrazyBuyProductDetailUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            productIdProvider.get(),
            actIdProvider.get(),
            actTypeProvider.get()));
  }

  public static Factory<CrazyBuyProductDetailUseCase> create(
      MembersInjector<CrazyBuyProductDetailUseCase> crazyBuyProductDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider,
      Provider<String> actIdProvider,
      Provider<String> actTypeProvider) {
    return new CrazyBuyProductDetailUseCase_Factory(
        crazyBuyProductDetailUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        productIdProvider, actIdProvider, actTypeProvider);
  }
}
