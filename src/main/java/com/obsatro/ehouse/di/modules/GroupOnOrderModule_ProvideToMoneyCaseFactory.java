/*
 * Builds an InteralToGroupOnMoneyCase by pulling a ThreadExecutor, PostExecutionThread,
 * RetrofitHelper and Gson from four providers and passing them to the module's provideToMoneyCase.
 * The module and providers are fixed at construction and never change. The four dependencies are
 * fetched afresh on each get(), so any sharing of instances comes from the providers' own scoping.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.InteralToGroupOnMoneyCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupOnOrderModule_ProvideToMoneyCaseFactory implements Factory<InteralToGroupOnMoneyCase> {
  private final GroupOnOrderModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * Each assert checks its argument only when assertions are enabled. Otherwise a null provider
   * fails later, inside get(), when it is dereferenced.
   */
  public GroupOnOrderModule_ProvideToMoneyCaseFactory(GroupOnOrderModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InteralToGroupOnMoneyCase get() {  
    // Java evaluates the arguments left to right, so the thread executor provider is asked first
    // and Gson last. A null result from the module is turned into a NullPointerException rather
    // than injected.
    return Preconditions.checkNotNull(
        module.provideToMoneyCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteralToGroupOnMoneyCase> create(GroupOnOrderModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<Gson> gsonProvider) {  
    return new GroupOnOrderModule_ProvideToMoneyCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, gsonProvider);
  }
}
