/*
 * Dagger Factory that builds an AddressListUseCase. It takes a thread executor, a post-execution
 * thread and a Retrofit helper from their providers and passes them to
 * ShippingAddressModule.provideAddressListUseCase. The constructor and create build the same
 * factory, and it holds no state beyond the module and the three providers.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddressListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingAddressModule_ProvideAddressListUseCaseFactory implements Factory<AddressListUseCase> {
  private final ShippingAddressModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ShippingAddressModule_ProvideAddressListUseCaseFactory(
      ShippingAddressModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These checks run only when the JVM has assertions enabled. With assertions off, a null
    // argument is stored anyway and fails with NullPointerException on the first get().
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
  public AddressListUseCase get() {
    // Nothing is cached here. Each call fetches all three dependencies again, in argument order
    // from left to right, and the module builds a new use case. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAddressListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressListUseCase> create(
      ShippingAddressModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ShippingAddressModule_ProvideAddressListUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
