/*
 * Builds an InteralToMoneyCase on demand. It fetches a thread executor, a post-execution thread, a
 * RetrofitHelper and a Gson from four providers and passes them, in that order, to the pay-order
 * module's provideToMoneyCase. The providers are fixed at construction. Every get() asks each of
 * them anew and calls the module again, so any reuse of instances depends on those providers and
 * the module, not on this class.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.InteralToMoneyCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayOrderModule_ProvideToMoneyCaseFactory implements Factory<InteralToMoneyCase> {

  private final PayOrderModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<Gson> gsonProvider;

  public PayOrderModule_ProvideToMoneyCaseFactory(
      PayOrderModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider) {
    // The asserts guard against null only when assertions are enabled. With them off, a null
    // provider fails on the first get() instead.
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
  public InteralToMoneyCase get() {
    // Java evaluates the four provider calls left to right before the module method runs. A null
    // result throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideToMoneyCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteralToMoneyCase> create(
      PayOrderModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider) {
    return new PayOrderModule_ProvideToMoneyCaseFactory(module, threadExecutorProvider,
        postExecutionThreadProvider, retrofitHelperProvider, gsonProvider);
  }
}
