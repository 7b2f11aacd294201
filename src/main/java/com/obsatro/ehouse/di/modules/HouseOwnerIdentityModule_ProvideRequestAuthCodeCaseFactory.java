/*
 * Factory that creates a HouseIdentityRequestAuthCodeCase. Its get() takes a ThreadExecutor, a
 * PostExecutionThread and a RetrofitHelper from their providers and passes them to
 * HouseOwnerIdentityModule.provideRequestAuthCodeCase, which also supplies the module's unit id.
 * The constructor keeps the module and the three providers, and the static create method wraps
 * that constructor as a Factory. Each get() repeats the provider lookups and builds through the
 * module again.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.HouseIdentityRequestAuthCodeCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseOwnerIdentityModule_ProvideRequestAuthCodeCaseFactory
    implements Factory<HouseIdentityRequestAuthCodeCase> {
  private final HouseOwnerIdentityModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HouseOwnerIdentityModule_ProvideRequestAuthCodeCaseFactory(
      HouseOwnerIdentityModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts act only when assertions are enabled; otherwise a null argument is stored and
    // fails on the first get().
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
  public HouseIdentityRequestAuthCodeCase get() {
    // The providers are called in parameter order, and a null result becomes a
    // NullPointerException with the message below rather than being returned.
    return Preconditions.checkNotNull(
        module.provideRequestAuthCodeCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseIdentityRequestAuthCodeCase> create(
      HouseOwnerIdentityModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HouseOwnerIdentityModule_ProvideRequestAuthCodeCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
