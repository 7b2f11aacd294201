/*
 * Dagger factory for RepairDetailUseCase. create wraps the providers, and each get() asks every
 * provider for a value, constructs a new use case, and runs the members injector over it before
 * returning it. No instance is cached here, so two get() calls yield two separate objects.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepairDetailUseCase_Factory implements Factory<RepairDetailUseCase> {
  private final MembersInjector<RepairDetailUseCase> repairDetailUseCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<String> subIdProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise a
   * null provider is stored and fails with a NullPointerException when get() calls it.
   */
  public RepairDetailUseCase_Factory(MembersInjector<RepairDetailUseCase> repairDetailUseCaseMembersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<String> subIdProvider) {  
    assert repairDetailUseCaseMembersInjector != null;
    this.repairDetailUseCaseMembersInjector = repairDetailUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert subIdProvider != null;
    this.subIdProvider = subIdProvider;
  }

  @Override
  public RepairDetailUseCase get() {  
    return MembersInjectors.injectMembers(
    repairDetailUseCaseMembersInjector, 
    new RepairDetailUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get(), subIdProvider.get())
    );
  }

  public static Factory<RepairDetailUseCase> create(MembersInjector<RepairDetailUseCase> repairDetailUseCaseMembersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<String> subIdProvider) {  
    return new RepairDetailUseCase_Factory(repairDetailUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, subIdProvider);
  }
}
