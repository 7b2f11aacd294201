/*
 * Supplies FoodCommentCase instances to Dagger. Each get() reads every provider once, builds a new
 * FoodCommentCase from those values, and passes it to the members injector before returning it.
 * The constructor and create only keep the providers, so nothing is resolved until get() runs, and
 * every call returns a separate use case with its own page index.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodCommentCase_Factory implements Factory<FoodCommentCase> {
  private final MembersInjector<FoodCommentCase> foodCommentCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> productIdProvider;

  /**
   * The int constructor parameter is provided boxed. get() unboxes it when calling the
   * constructor, so a null Integer from this provider would throw NullPointerException.
   */
  private final Provider<Integer> pageSizeProvider;

  public FoodCommentCase_Factory(
      MembersInjector<FoodCommentCase> foodCommentCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider,
      Provider<Integer> pageSizeProvider) {
    // These assertions only run when assertions are enabled in the JVM; otherwise a null provider
    // is kept and fails at the first get().
    assert foodCommentCaseMembersInjector != null;
    this.foodCommentCaseMembersInjector = foodCommentCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert productIdProvider != null;
    this.productIdProvider = productIdProvider;
    assert pageSizeProvider != null;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public FoodCommentCase get() {
    // injectMembers applies field and method injection to the freshly built instance and returns
    // that same object; the providers are called in constructor-argument order.
    return MembersInjectors.injectMembers(
        foodCommentCaseMembersInjector,
        new FoodCommentCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            productIdProvider.get(),
            pageSizeProvider.get()));
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static Factory<FoodCommentCase> create(
      MembersInjector<FoodCommentCase> foodCommentCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider,
      Provider<Integer> pageSizeProvider) {
    return new FoodCommentCase_Factory(
        foodCommentCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        productIdProvider,
        pageSizeProvider);
  }
}
