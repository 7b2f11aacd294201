/*
 * Dagger factory for StewardHeadUseCase, holding three providers and a members injector. create
 * builds the factory, and each get() constructs a new case from current provider values and runs
 * member injection on it before returning it. There is no String or flag to supply, so instances
 * differ only in the executors and helper they receive.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StewardHeadUseCase_Factory implements Factory<StewardHeadUseCase> {
  private final MembersInjector<StewardHeadUseCase> stewardHeadUseCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * The asserts guard against null only when assertions are enabled at runtime; otherwise a null
   * provider fails later inside get().
   */
  public StewardHeadUseCase_Factory(MembersInjector<StewardHeadUseCase> stewardHeadUseCaseMembersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {  
    assert stewardHeadUseCaseMembersInjector != null;
    this.stewardHeadUseCaseMembersInjector = stewardHeadUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public StewardHeadUseCase get() {  
    // The use case is fully constructed first and member injection runs afterwards, so injected
    // members are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
    stewardHeadUseCaseMembersInjector, 
    new StewardHeadUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get())
    );
  }

  public static Factory<StewardHeadUseCase> create(MembersInjector<StewardHeadUseCase> stewardHeadUseCaseMembersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new StewardHeadUseCase_Factory(stewardHeadUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
