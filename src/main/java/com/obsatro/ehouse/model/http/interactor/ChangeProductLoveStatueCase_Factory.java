/*
 * Builds ChangeProductLoveStatueCase objects for Dagger. get() reads the executor, post-execution
 * thread, RetrofitHelper and product id providers, then constructs the use case and runs member
 * injection on it before returning. Each call yields a new instance. The flag is not among the
 * providers, so every instance starts with the int default until setFlag is called on it.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeProductLoveStatueCase_Factory
    implements Factory<ChangeProductLoveStatueCase> {
  /**
   * Applied in get() after construction, so injected members are set only once the constructor
   * body has run.
   */
  private final MembersInjector<ChangeProductLoveStatueCase> changeProductLoveStatueCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> productIdProvider;

  public ChangeProductLoveStatueCase_Factory(
      MembersInjector<ChangeProductLoveStatueCase>
          changeProductLoveStatueCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and surfaces as a NullPointerException when get() uses it.
    assert changeProductLoveStatueCaseMembersInjector != null;
    this.changeProductLoveStatueCaseMembersInjector =
        changeProductLoveStatueCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert productIdProvider != null;
    this.productIdProvider = productIdProvider;
  }

  @Override
  public ChangeProductLoveStatueCase get() {
    // Each call asks the providers again, so two instances can hold different product ids if the
    // String provider's value changes between calls.
    return MembersInjectors.injectMembers(
        changeProductLoveStatueCaseMembersInjector,
        new ChangeProductLoveStatueCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            productIdProvider.get()));
  }

  public static Factory<ChangeProductLoveStatueCase> create(
      MembersInjector<ChangeProductLoveStatueCase>
          changeProductLoveStatueCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> productIdProvider) {
    // Returns the same object the public constructor would build, typed as Factory.
    return new ChangeProductLoveStatueCase_Factory(changeProductLoveStatueCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, productIdProvider);
  }
}
