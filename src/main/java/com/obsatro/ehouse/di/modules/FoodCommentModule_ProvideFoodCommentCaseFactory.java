/*
 * Creates FoodCommentCase objects for the food comment graph. Three providers are each asked once
 * per get(), for the executor, post-execution thread and RetrofitHelper. Their results go to
 * FoodCommentModule.provideFoodCommentCase, which adds the product id and page size it holds. The
 * factory stores only the module and the providers and returns whatever the module builds on each
 * call.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.FoodCommentCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoodCommentModule_ProvideFoodCommentCaseFactory
    implements Factory<FoodCommentCase> {
  private final FoodCommentModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public FoodCommentModule_ProvideFoodCommentCaseFactory(
      FoodCommentModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only with JVM assertions switched on. Without them, a null module or
    // provider is kept and the error appears as a NullPointerException inside get().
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
  public FoodCommentCase get() {
    // The arguments are fetched left to right. Should the module return null, checkNotNull raises
    // a NullPointerException carrying the message below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideFoodCommentCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodCommentCase> create(
      FoodCommentModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new FoodCommentModule_ProvideFoodCommentCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
