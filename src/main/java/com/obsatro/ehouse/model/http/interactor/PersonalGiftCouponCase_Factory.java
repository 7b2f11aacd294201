/*
 * Builds PersonalGiftCouponCase objects for Dagger. The constructor, or the static create, stores
 * one members injector and three providers. Each get call takes a thread executor, a
 * post-execution thread and a RetrofitHelper from those providers, passes them to the case's
 * constructor in that order, and then runs the members injector on the new object before returning
 * it. No instance is kept between calls, so every get returns a separate case.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalGiftCouponCase_Factory implements Factory<PersonalGiftCouponCase> {
  /**
   * Applies any field or method injection the case declares, after construction; because it runs
   * on the finished object, injected members are not yet set inside the case's own constructor.
   */
  private final MembersInjector<PersonalGiftCouponCase>
      personalGiftCouponCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalGiftCouponCase_Factory(
      MembersInjector<PersonalGiftCouponCase> personalGiftCouponCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Java assert statements are skipped unless assertions are enabled, so in a normal run a null
    // argument is stored as is and only shows up when get uses it.
    assert personalGiftCouponCaseMembersInjector != null;
    this.personalGiftCouponCaseMembersInjector = personalGiftCouponCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonalGiftCouponCase get() {
    return MembersInjectors.injectMembers(
        personalGiftCouponCaseMembersInjector,
        new PersonalGiftCouponCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get()));
  }

  public static Factory<PersonalGiftCouponCase> create(
      MembersInjector<PersonalGiftCouponCase> personalGiftCouponCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalGiftCouponCase_Factory(
        personalGiftCouponCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider);
  }
}
