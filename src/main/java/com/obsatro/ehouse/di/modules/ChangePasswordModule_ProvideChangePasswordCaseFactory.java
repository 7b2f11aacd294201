/*
 * Builds a ChangePasswordCase for Dagger by pulling a ThreadExecutor, PostExecutionThread and
 * RetrofitHelper from their providers and passing them to
 * ChangePasswordModule.provideChangePasswordCase(). That method also adds the module's stored user
 * id. The factory keeps no instance, so each get() fetches the dependencies again and yields a new
 * use case; any reuse depends on how this factory is wrapped.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ChangePasswordCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideChangePasswordCaseFactory
    implements Factory<ChangePasswordCase> {
  private final ChangePasswordModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ChangePasswordModule_ProvideChangePasswordCaseFactory(
      ChangePasswordModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts check only when Java assertions are enabled. Without them, a null provider is
    // stored silently and fails as a NullPointerException on the first get().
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
  public ChangePasswordCase get() {
    // Java evaluates the arguments left to right, so the providers are queried as thread executor,
    // then post-execution thread, then Retrofit helper, before the module runs. The module always
    // returns a new object, so this null check cannot fail on the module's part.
    return Preconditions.checkNotNull(
        module.provideChangePasswordCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordCase> create(
      ChangePasswordModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ChangePasswordModule_ProvideChangePasswordCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
