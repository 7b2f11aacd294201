/*
 * Factory that builds a DeleteHouseMemberUseCase by pulling a ThreadExecutor, a
 * PostExecutionThread and a RetrofitHelper from their providers and passing them to
 * HouseMembersModule.provideDeleteHouseMemberUseCase. The static create method takes the same four
 * arguments as the constructor and only wraps it behind the Factory interface. Each get() call
 * queries every provider again and calls the module method again, so whether instances are shared
 * depends on how the component wraps this factory.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteHouseMemberUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseMembersModule_ProvideDeleteHouseMemberUseCaseFactory implements Factory<DeleteHouseMemberUseCase> {
  private final HouseMembersModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HouseMembersModule_ProvideDeleteHouseMemberUseCaseFactory(
      HouseMembersModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts check only when assertions are enabled; with them off, a null argument is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public DeleteHouseMemberUseCase get() {
    // The providers are called in parameter order, and a null result from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideDeleteHouseMemberUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteHouseMemberUseCase> create(
      HouseMembersModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HouseMembersModule_ProvideDeleteHouseMemberUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
