/*
 * Supplies PersonalProductCouponCase objects to Dagger. The factory holds a members injector plus
 * providers for the thread executor, the post-execution thread and the RetrofitHelper. Each get
 * draws one value from every provider, constructs a new case from them, and runs the members
 * injector on that case before handing it back. Because no instance is cached, repeated get calls
 * give distinct objects.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalProductCouponCase_Factory implements Factory<PersonalProductCouponCase> {
  /**
   * Runs after the constructor on the freshly built case, filling any injectable fields or methods
   * it declares; these are not yet set inside the constructor.
   */
  private final MembersInjector<PersonalProductCouponCase>
      personalProductCouponCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalProductCouponCase_Factory(
      MembersInjector<PersonalProductCouponCase> personalProductCouponCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only with assertions enabled. Without them a null argument is stored as is, and the
    // fault only appears when get first calls the null reference.
    assert personalProductCouponCaseMembersInjector != null;
    this.personalProductCouponCaseMembersInjector = personalProductCouponCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonalProductCouponCase get() {
    return MembersInjectors.injectMembers(
        personalProductCouponCaseMembersInjector,
        new PersonalProductCouponCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  public static Factory<PersonalProductCouponCase> create(
      MembersInjector<PersonalProductCouponCase> personalProductCouponCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalProductCouponCase_Factory(
        personalProductCouponCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
