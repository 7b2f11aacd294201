/*
 * Creates PersonalInfoUseCase instances for Dagger. It keeps one members injector and four
 * providers. On every get it asks each provider for a value in the order thread executor,
 * post-execution thread, RetrofitHelper, user id, and passes them to the case's constructor. It
 * then applies the members injector to the new object before returning it. Nothing is cached, so
 * each call yields a new case.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalInfoUseCase_Factory implements Factory<PersonalInfoUseCase> {
  private final MembersInjector<PersonalInfoUseCase> personalInfoUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the user id. It is read again on each get, so a provider that returns different
   * strings over time produces cases with different ids.
   */
  private final Provider<String> userIdProvider;

  public PersonalInfoUseCase_Factory(
      MembersInjector<PersonalInfoUseCase> personalInfoUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider) {
    // The asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored unchecked and only fails once get or the injector uses it.
    assert personalInfoUseCaseMembersInjector != null;
    this.personalInfoUseCaseMembersInjector = personalInfoUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public PersonalInfoUseCase get() {
    return MembersInjectors.injectMembers(
        personalInfoUseCaseMembersInjector,
        new PersonalInfoUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            userIdProvider.get()));
  }

  public static Factory<PersonalInfoUseCase> create(
      MembersInjector<PersonalInfoUseCase> personalInfoUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider) {
    return new PersonalInfoUseCase_Factory(
        personalInfoUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        userIdProvider);
  }
}
