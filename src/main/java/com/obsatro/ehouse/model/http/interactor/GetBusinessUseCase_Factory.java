package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies GetBusinessUseCase instances to Dagger. Each get() reads the business code and project
 * id from their own providers, builds a new use case, runs members injection on it and returns it.
 * The constructor and create only store the providers, so the values are resolved only when get()
 * runs, and every call gives a new instance.
 */
public final class GetBusinessUseCase_Factory implements Factory<GetBusinessUseCase> {
  private final MembersInjector<GetBusinessUseCase> getBusinessUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * This provider is the one for the String named busCode. projectIdProvider below is kept
   * separately, so the two values can differ.
   */
  private final Provider<String> busCodeProvider;

  private final Provider<String> projectIdProvider;

  public GetBusinessUseCase_Factory(
      MembersInjector<GetBusinessUseCase> getBusinessUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> busCodeProvider,
      Provider<String> projectIdProvider) {
    // These checks are skipped unless JVM assertions are enabled; in that case a null provider
    // only surfaces when get() calls it.
    assert getBusinessUseCaseMembersInjector != null;
    this.getBusinessUseCaseMembersInjector = getBusinessUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert busCodeProvider != null;
    this.busCodeProvider = busCodeProvider;
    assert projectIdProvider != null;
    this.projectIdProvider = projectIdProvider;
  }

  @Override
  public GetBusinessUseCase get() {
    // injectMembers applies field and method injection to the new instance and returns it; busCode
    // is read before projectId, matching the constructor order.
    return MembersInjectors.injectMembers(
        getBusinessUseCaseMembersInjector,
        new GetBusinessUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            busCodeProvider.get(),
            projectIdProvider.get()));
  }

  /**
   * Static entry point that only wraps the providers.
   */
  public static Factory<GetBusinessUseCase> create(
      MembersInjector<GetBusinessUseCase> getBusinessUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> busCodeProvider,
      Provider<String> projectIdProvider) {
    return new GetBusinessUseCase_Factory(
        getBusinessUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        busCodeProvider,
        projectIdProvider);
  }
}
