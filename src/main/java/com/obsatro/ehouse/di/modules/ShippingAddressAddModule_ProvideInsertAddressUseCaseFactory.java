/*
 * Exposes provideInsertAddressUseCase as a Factory<InsertAddressUseCase>. It holds the module and
 * one Provider for each of the use case's three inputs: the thread executor, the post-execution
 * thread and the RetrofitHelper.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.InsertAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingAddressAddModule_ProvideInsertAddressUseCaseFactory implements Factory<InsertAddressUseCase> {
  private final ShippingAddressAddModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Each assert checks one argument, and only when the JVM runs with assertions enabled. Otherwise
   * a null provider is stored silently and throws on the first get().
   */
  public ShippingAddressAddModule_ProvideInsertAddressUseCaseFactory(ShippingAddressAddModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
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
  public InsertAddressUseCase get() {
    // Each get() pulls all three inputs in argument order and passes them to the module. The
    // module calls new every time, so each call yields a separate InsertAddressUseCase, and the
    // null check always passes.
    return Preconditions.checkNotNull(
        module.provideInsertAddressUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that performs the same construction as the constructor, with the same
   * argument order.
   */
  public static Factory<InsertAddressUseCase> create(ShippingAddressAddModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ShippingAddressAddModule_ProvideInsertAddressUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
