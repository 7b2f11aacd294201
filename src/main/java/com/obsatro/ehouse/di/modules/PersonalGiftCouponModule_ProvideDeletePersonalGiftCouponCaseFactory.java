/*
 * Supplies DeletePersonalGiftCouponCase objects. It takes a thread executor, a post-execution
 * thread and a RetrofitHelper from providers and passes them to
 * PersonalGiftCouponModule.provideDeletePersonalGiftCouponCase. The module and providers are
 * stored once at construction. Each get() then performs the three lookups and the module call
 * anew, with no caching, so how often instances are shared is decided outside this class.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeletePersonalGiftCouponCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalGiftCouponModule_ProvideDeletePersonalGiftCouponCaseFactory
    implements Factory<DeletePersonalGiftCouponCase> {

  private final PersonalGiftCouponModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalGiftCouponModule_ProvideDeletePersonalGiftCouponCaseFactory(
      PersonalGiftCouponModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The non-null checks are assert statements and run only with assertions enabled. Otherwise a
    // null provider gets past this point and throws from get().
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
  public DeletePersonalGiftCouponCase get() {
    // Since the module creates the object with new, the Preconditions check cannot fail for this
    // binding. It still enforces the non-@Nullable contract if the module method changes.
    return Preconditions.checkNotNull(
        module.provideDeletePersonalGiftCouponCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeletePersonalGiftCouponCase> create(
      PersonalGiftCouponModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalGiftCouponModule_ProvideDeletePersonalGiftCouponCaseFactory(module,
        threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
