/*
 * Creates UpdateNickNameUseCase instances for Dagger. get() draws a ThreadExecutor,
 * PostExecutionThread and RetrofitHelper from the three providers, in that order, and hands them
 * to ChangeUserNameModule.provideUpdateNickNameUseCase(), which adds the module's stored user id.
 * No instance is kept here, so each call builds a new use case unless whatever wraps this factory
 * caches it.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdateNickNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeUserNameModule_ProvideUpdateNickNameUseCaseFactory
    implements Factory<UpdateNickNameUseCase> {
  private final ChangeUserNameModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ChangeUserNameModule_ProvideUpdateNickNameUseCaseFactory(
      ChangeUserNameModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // With Java assertions disabled these checks do nothing, and a null argument is only noticed
    // when get() dereferences it.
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
  public UpdateNickNameUseCase get() {
    // The module method always returns a freshly constructed object, so this check cannot fail on
    // the module's part. It only enforces the non-@Nullable contract for the binding.
    return Preconditions.checkNotNull(
        module.provideUpdateNickNameUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateNickNameUseCase> create(
      ChangeUserNameModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ChangeUserNameModule_ProvideUpdateNickNameUseCaseFactory(
        module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
