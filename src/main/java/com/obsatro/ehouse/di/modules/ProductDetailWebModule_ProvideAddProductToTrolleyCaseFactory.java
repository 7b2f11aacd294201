/*
 * Dagger factory for ProductDetailWebModule's AddProductToTrolleyCase binding. Each get() draws a
 * ThreadExecutor, a PostExecutionThread and a RetrofitHelper from the stored providers, in that
 * order. It hands them to provideAddProductToTrolleyCase, which adds the company id and user id
 * held by the module. A null result throws NullPointerException with the message below. Since the
 * module calls new, a fresh case is built per get() unless the component caches this factory for
 * the scope.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddProductToTrolleyCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailWebModule_ProvideAddProductToTrolleyCaseFactory
    implements Factory<AddProductToTrolleyCase> {
  private final ProductDetailWebModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ProductDetailWebModule_ProvideAddProductToTrolleyCaseFactory(
      ProductDetailWebModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts only take effect with JVM assertions enabled; otherwise the arguments are
    // stored unchecked.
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
  public AddProductToTrolleyCase get() {
    // The module dereferences its company model here, so a null companyModel throws inside this
    // call, before the null check is reached.
    return Preconditions.checkNotNull(
        module.provideAddProductToTrolleyCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddProductToTrolleyCase> create(
      ProductDetailWebModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ProductDetailWebModule_ProvideAddProductToTrolleyCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
