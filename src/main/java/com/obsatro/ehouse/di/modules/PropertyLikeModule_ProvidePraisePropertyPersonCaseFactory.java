/*
 * Builds PraisePropertyPersonCase instances for Dagger. get() pulls a ThreadExecutor, a
 * PostExecutionThread and a RetrofitHelper from their providers and passes them to the module's
 * providePraisePropertyPersonCase method. That method constructs a new case from them. The factory
 * keeps no instance, so any single-instance behaviour comes from the @PerActivity scope on the
 * module method.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PraisePropertyPersonCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyLikeModule_ProvidePraisePropertyPersonCaseFactory implements Factory<PraisePropertyPersonCase> {
  private final PropertyLikeModule module;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PropertyLikeModule_ProvidePraisePropertyPersonCaseFactory(
      PropertyLikeModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    // These asserts only run when assertions are enabled at runtime. With them off, a null
    // argument is stored and fails later as a NullPointerException inside get().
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
  public PraisePropertyPersonCase get() {  
    // The provider calls run left to right before the module method, matching its parameter order.
    // The module always constructs a new object, so checkNotNull here guards the declared non-null
    // contract.
    return Preconditions.checkNotNull(
        module.providePraisePropertyPersonCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PraisePropertyPersonCase> create(
      PropertyLikeModule module,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new PropertyLikeModule_ProvidePraisePropertyPersonCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
