/*
 * Supplies FoodShopDetailsUseCase instances to Dagger. The constructor and create only store the
 * members injector and the providers, and nothing is resolved until get() is called. Each get()
 * builds a new use case from the providers' current values, runs members injection on it, and
 * returns it, so callers never share paging state between instances.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodShopDetailsUseCase_Factory implements Factory<FoodShopDetailsUseCase> {
  /**
   * Applies field and method injection to each instance after its constructor has run.
   */
  private final MembersInjector<FoodShopDetailsUseCase> foodShopDetailsUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> classifyAndCompanyIdAndProjectIdProvider;

  public FoodShopDetailsUseCase_Factory(
      MembersInjector<FoodShopDetailsUseCase> foodShopDetailsUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> classifyAndCompanyIdAndProjectIdProvider) {
    // Null checks on the stored providers; they run only when JVM assertions are enabled, so
    // without them a null slips through until get().
    assert foodShopDetailsUseCaseMembersInjector != null;
    this.foodShopDetailsUseCaseMembersInjector = foodShopDetailsUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert classifyAndCompanyIdAndProjectIdProvider != null;
    this.classifyAndCompanyIdAndProjectIdProvider = classifyAndCompanyIdAndProjectIdProvider;
  }

  @Override
  public FoodShopDetailsUseCase get() {
    // injectMembers returns the same instance it was given once the members injector has processed
    // it; page number and page size start at the constructor defaults of 1 and 10.
    return MembersInjectors.injectMembers(
        foodShopDetailsUseCaseMembersInjector,
        new FoodShopDetailsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            classifyAndCompanyIdAndProjectIdProvider.get(),
            classifyAndCompanyIdAndProjectIdProvider.get(),
            classifyAndCompanyIdAndProjectIdProvider.get()));
  }

  /**
   * Static entry point that wraps the providers without calling any of them, so wiring the factory
   * has no side effects.
   */
  public static Factory<FoodShopDetailsUseCase> create(
      MembersInjector<FoodShopDetailsUseCase> foodShopDetailsUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> classifyAndCompanyIdAndProjectIdProvider) {
    return new FoodShopDetailsUseCase_Factory(
        foodShopDetailsUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        classifyAndCompanyIdAndProjectIdProvider);
  }
}
