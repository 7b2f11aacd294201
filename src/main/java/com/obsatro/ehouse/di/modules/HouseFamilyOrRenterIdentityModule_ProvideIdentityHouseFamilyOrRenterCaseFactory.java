/*
 * Supplies IdentityHouseFamilyOrRenterCase by collecting a ThreadExecutor, a PostExecutionThread
 * and a RetrofitHelper from their providers and passing them to HouseFamilyOrRenterIdentityModule,
 * which constructs the use case with its stored unitId and reviewType. The factory keeps
 * references to the module and the three providers and caches nothing, so each get() yields
 * whatever the module builds on that call.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.IdentityHouseFamilyOrRenterCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseFamilyOrRenterIdentityModule_ProvideIdentityHouseFamilyOrRenterCaseFactory
    implements Factory<IdentityHouseFamilyOrRenterCase> {
  private final HouseFamilyOrRenterIdentityModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HouseFamilyOrRenterIdentityModule_ProvideIdentityHouseFamilyOrRenterCaseFactory(
      HouseFamilyOrRenterIdentityModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Each assert checks one argument only when JVM assertions are enabled; with them off, a null
    // provider is stored and fails on the first get().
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
  public IdentityHouseFamilyOrRenterCase get() {
    // The providers are called left to right, threadExecutor, then postExecutionThread, then
    // retrofitHelper, before the module method runs; a null return from the module throws
    // NullPointerException with the non-@Nullable message.
    return Preconditions.checkNotNull(
        module.provideIdentityHouseFamilyOrRenterCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdentityHouseFamilyOrRenterCase> create(
      HouseFamilyOrRenterIdentityModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HouseFamilyOrRenterIdentityModule_ProvideIdentityHouseFamilyOrRenterCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
