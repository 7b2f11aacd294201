/*
 * Builds GroupOnProductDetailUseCase objects for Dagger. The factory holds a members injector,
 * providers for the thread executor, post-execution thread and RetrofitHelper, and one provider
 * each for the productId, actId and actType strings. Each get pulls one value from every provider,
 * constructs a new use case, then applies member injection before returning it.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupOnProductDetailUseCase_Factory implements Factory<GroupOnProductDetailUseCase> {
  private final MembersInjector<GroupOnProductDetailUseCase> groupOnProductDetailUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Three separate String providers keep the ids apart; their order matches the constructor's
   * productId, actId, actType parameters.
   */
  private final Provider<String> productIdProvider;

  private final Provider<String> actIdProvider;

  private final Provider<String> actTypeProvider;

  public GroupOnProductDetailUseCase_Factory(
      MembersInjector<GroupOnProductDetailUseCase> groupOnProductDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider,
      Provider<String> actIdProvider,
      Provider<String> actTypeProvider) {
    // Assertions guard each argument only when the JVM enables them; otherwise a null provider is
    // accepted and fails at its first get.
    assert groupOnProductDetailUseCaseMembersInjector != null;
    this.groupOnProductDetailUseCaseMembersInjector = groupOnProductDetailUseCaseMembersInjector;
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
  public GroupOnProductDetailUseCase get() {
    // Providers are queried left to right on every call, so a provider whose value changes between
    // calls gives each new use case its latest value.
    return MembersInjectors.injectMembers(
        groupOnProductDetailUseCaseMembersInjector, 
        new GroupOnProductDetailUseCase(
            threadExecutorProvider.get(), 
            postExecutionThreadProvider.get(), 
            retrofitHelperProvider.get(), 
            productIdProvider.get(), 
            actIdProvider.get(), 
            actTypeProvider.get()));
  }

  /**
   * Forwards the seven arguments unchanged. The three String providers share one type, so passing
   * them in the wrong order would still compile.
   */
  public static Factory<GroupOnProductDetailUseCase> create(
      MembersInjector<GroupOnProductDetailUseCase> groupOnProductDetailUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider,
      Provider<String> actIdProvider,
      Provider<String> actTypeProvider) {
    return new GroupOnProductDetailUseCase_Factory(
        groupOnProductDetailUseCaseMembersInjector, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        retrofitHelperProvider, 
        productIdProvider, 
        actIdProvider, 
        actTypeProvider);
  }
}
