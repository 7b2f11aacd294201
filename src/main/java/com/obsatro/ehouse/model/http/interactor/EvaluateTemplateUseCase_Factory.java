/*
 * Supplies EvaluateTemplateUseCase instances to Dagger. Each get() pulls one value from every
 * provider, passes them to the four-argument constructor, then lets the members injector finish
 * the new object. The constructor and create only store the providers, so no dependency is
 * resolved until get() runs. Each get() yields a fresh use case rather than a shared one.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluateTemplateUseCase_Factory implements Factory<EvaluateTemplateUseCase> {
  private final MembersInjector<EvaluateTemplateUseCase> evaluateTemplateUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> busIdProvider;

  public EvaluateTemplateUseCase_Factory(
      MembersInjector<EvaluateTemplateUseCase> evaluateTemplateUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> busIdProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails later, when get() calls it.
    assert evaluateTemplateUseCaseMembersInjector != null;
    this.evaluateTemplateUseCaseMembersInjector = evaluateTemplateUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert busIdProvider != null;
    this.busIdProvider = busIdProvider;
  }

  @Override
  public EvaluateTemplateUseCase get() {
    // injectMembers hands the new instance to the members injector for field and method injection
    // and returns that same instance; the providers are queried in constructor-argument order.
    return MembersInjectors.injectMembers(
        evaluateTemplateUseCaseMembersInjector,
        new EvaluateTemplateUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            busIdProvider.get()));
  }

  /**
   * Static entry point that wraps the five providers without calling any of them.
   */
  public static Factory<EvaluateTemplateUseCase> create(
      MembersInjector<EvaluateTemplateUseCase> evaluateTemplateUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> busIdProvider) {
    return new EvaluateTemplateUseCase_Factory(
        evaluateTemplateUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        busIdProvider);
  }
}
