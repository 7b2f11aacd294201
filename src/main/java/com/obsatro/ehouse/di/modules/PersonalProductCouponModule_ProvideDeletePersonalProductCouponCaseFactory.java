/*
 * Dagger factory for the DeletePersonalProductCouponCase binding. The constructor stores the
 * module and three providers. Each get() draws one ThreadExecutor, one PostExecutionThread and one
 * RetrofitHelper, in that order, and passes them to provideDeletePersonalProductCouponCase. It
 * throws NullPointerException if the module returns null. Because the module method calls new,
 * each get() yields a fresh case unless the component caches this factory for the @PerActivity
 * scope.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeletePersonalProductCouponCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalProductCouponModule_ProvideDeletePersonalProductCouponCaseFactory
    implements Factory<DeletePersonalProductCouponCase> {
  private final PersonalProductCouponModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalProductCouponModule_ProvideDeletePersonalProductCouponCaseFactory(
      PersonalProductCouponModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts only run when the JVM enables assertions; otherwise a null provider is stored
    // and only fails once get() calls it.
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
  public DeletePersonalProductCouponCase get() {
    // The argument order must match the module method's parameters: executor, post-execution
    // thread, then RetrofitHelper.
    return Preconditions.checkNotNull(
        module.provideDeletePersonalProductCouponCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeletePersonalProductCouponCase> create(
      PersonalProductCouponModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalProductCouponModule_ProvideDeletePersonalProductCouponCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
