/*
 * Builds AllAreaInfoUseCase objects for Dagger. Each get() reads the executor, post-execution
 * thread and RetrofitHelper providers plus three String providers, then constructs the use case.
 * It runs member injection on the result before returning it. The providers are stored once, and
 * every call to get() yields a fresh instance.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllAreaInfoUseCase_Factory implements Factory<AllAreaInfoUseCase> {
  /**
   * Applied in get() only after the constructor returns, so injected members are not yet set while
   * the constructor body runs.
   */
  private final MembersInjector<AllAreaInfoUseCase> allAreaInfoUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * The three String providers feed the constructor in the order cType, cVersion, appCode. Since
   * they share one type, swapping two of them would still compile but pass the wrong values.
   */
  private final Provider<String> cTypeProvider;

  private final Provider<String> cVersionProvider;

  private final Provider<String> appCodeProvider;

  public AllAreaInfoUseCase_Factory(
      MembersInjector<AllAreaInfoUseCase> allAreaInfoUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> cTypeProvider,
      Provider<String> cVersionProvider,
      Provider<String> appCodeProvider) {
    // These asserts are checked only with assertions enabled. Otherwise a null provider is kept
    // and only fails with a NullPointerException once get() calls it.
    assert allAreaInfoUseCaseMembersInjector != null;
    this.allAreaInfoUseCaseMembersInjector = allAreaInfoUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert cTypeProvider != null;
    this.cTypeProvider = cTypeProvider;
    assert cVersionProvider != null;
    this.cVersionProvider = cVersionProvider;
    assert appCodeProvider != null;
    this.appCodeProvider = appCodeProvider;
  }

  @Override
  public AllAreaInfoUseCase get() {
    // Providers are read in argument order on every call, so each new use case reflects whatever
    // the named String bindings return at that moment.
    return MembersInjectors.injectMembers(
        allAreaInfoUseCaseMembersInjector,
        new AllAreaInfoUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            cTypeProvider.get(),
            cVersionProvider.get(),
            appCodeProvider.get()));
  }

  public static Factory<AllAreaInfoUseCase> create(
      MembersInjector<AllAreaInfoUseCase> allAreaInfoUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> cTypeProvider,
      Provider<String> cVersionProvider,
      Provider<String> appCodeProvider) {
    // Returns the same object the constructor would build, typed as Factory.
    return new AllAreaInfoUseCase_Factory(allAreaInfoUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, cTypeProvider, cVersionProvider, appCodeProvider);
  }
}
