/*
 * Builds ComplainTypeUseCase instances for Dagger. It holds one provider per constructor argument
 * plus a members injector, and each get() pulls a value from every provider, constructs a new use
 * case and runs member injection on it before returning it. create() is a static shortcut that
 * takes the same four arguments as the constructor.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComplainTypeUseCase_Factory implements Factory<ComplainTypeUseCase> {
  private final MembersInjector<ComplainTypeUseCase> complainTypeUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ComplainTypeUseCase_Factory(
      MembersInjector<ComplainTypeUseCase> complainTypeUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and only fails, with a NullPointerException, when get() dereferences it.
    assert complainTypeUseCaseMembersInjector != null;
    this.complainTypeUseCaseMembersInjector = complainTypeUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ComplainTypeUseCase get() {
    // Java evaluates the arguments left to right, so the thread executor provider is asked first.
    // injectMembers fills the new object's injected fields and methods, then returns that same
    // object.
    return MembersInjectors.injectMembers(
        complainTypeUseCaseMembersInjector,
        new ComplainTypeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  public static Factory<ComplainTypeUseCase> create(
      MembersInjector<ComplainTypeUseCase> complainTypeUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ComplainTypeUseCase_Factory(complainTypeUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
  }
}
