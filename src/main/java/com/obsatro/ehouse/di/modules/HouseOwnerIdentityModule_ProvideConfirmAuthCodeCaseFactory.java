/*
 * Factory that creates a HouseIdentityConfirmAuthCodeCase by fetching a ThreadExecutor, a
 * PostExecutionThread and a RetrofitHelper from their providers and handing them to
 * HouseOwnerIdentityModule.provideConfirmAuthCodeCase. The constructor stores the module and the
 * three providers, and the static create method only wraps that constructor as a Factory. Each
 * get() repeats the provider lookups and the module call, so whatever wraps this factory decides
 * whether the result is shared.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.HouseIdentityConfirmAuthCodeCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseOwnerIdentityModule_ProvideConfirmAuthCodeCaseFactory
    implements Factory<HouseIdentityConfirmAuthCodeCase> {
  private final HouseOwnerIdentityModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HouseOwnerIdentityModule_ProvideConfirmAuthCodeCaseFactory(
      HouseOwnerIdentityModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null value is kept and
    // fails at the first get().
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
  public HouseIdentityConfirmAuthCodeCase get() {
    // A null return from the module method becomes a NullPointerException carrying the message
    // below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideConfirmAuthCodeCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseIdentityConfirmAuthCodeCase> create(
      HouseOwnerIdentityModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HouseOwnerIdentityModule_ProvideConfirmAuthCodeCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
