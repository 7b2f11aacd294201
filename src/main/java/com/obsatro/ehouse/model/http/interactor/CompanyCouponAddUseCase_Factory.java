/*
 * Dagger factory that builds CompanyCouponAddUseCase. The constructor keeps a members injector and
 * seven providers, one per use case constructor argument. get reads them all in order, constructs
 * a new use case, then applies the members injector and returns it. create is a static wrapper
 * around the constructor.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanyCouponAddUseCase_Factory implements Factory<CompanyCouponAddUseCase> {
  /**
   * Runs on each new use case after construction, so member-level injection sees a fully built
   * object.
   */
  private final MembersInjector<CompanyCouponAddUseCase> companyCouponAddUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Yields a boxed Boolean that get unboxes into the primitive constructor parameter; a null value
   * from this provider throws a NullPointerException there.
   */
  private final Provider<Boolean> useIntegralProvider;

  /**
   * The model read here is the one the use case serializes to JSON each time its request is built.
   */
  private final Provider<PayRequestCompanyModel> companyModelProvider;

  private final Provider<String> projecIdProvider;

  public CompanyCouponAddUseCase_Factory(
      MembersInjector<CompanyCouponAddUseCase> companyCouponAddUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<Boolean> useIntegralProvider,
      Provider<PayRequestCompanyModel> companyModelProvider,
      Provider<String> projecIdProvider) {
    // Each assert guards against a null provider only when the JVM runs with assertions enabled.
    assert companyCouponAddUseCaseMembersInjector != null;
    this.companyCouponAddUseCaseMembersInjector = companyCouponAddUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert useIntegralProvider != null;
    this.useIntegralProvider = useIntegralProvider;
    assert companyModelProvider != null;
    this.companyModelProvider = companyModelProvider;
    assert projecIdProvider != null;
    this.projecIdProvider = projecIdProvider;
  }

  @Override
  public CompanyCouponAddUseCase get() {
    // Provider values are read again on every call. The courtesy code is not among them; callers
    // set it on the returned object with setCourtesyCode.
    return MembersInjectors.injectMembers(
        companyCouponAddUseCaseMembersInjector,
        new CompanyCouponAddUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            gsonProvider.get(),
            useIntegralProvider.get(),
            companyModelProvider.get(),
            projecIdProvider.get()));
  }

  /**
   * Lets callers obtain a Factory without naming the constructor; it adds no checks beyond the
   * constructor's asserts.
   */
  public static Factory<CompanyCouponAddUseCase> create(
      MembersInjector<CompanyCouponAddUseCase> companyCouponAddUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<Boolean> useIntegralProvider,
      Provider<PayRequestCompanyModel> companyModelProvider,
      Provider<String> projecIdProvider) {
    return new CompanyCouponAddUseCase_Factory(
        companyCouponAddUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        gsonProvider,
        useIntegralProvider,
        companyModelProvider,
        projecIdProvider);
  }
}
