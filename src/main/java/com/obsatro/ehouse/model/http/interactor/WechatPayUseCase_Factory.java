/*
 * Supplies WechatPayUseCase instances to the Dagger container. Besides the executors and helper,
 * it takes two String providers that stand for the named payId and orderName bindings. Each get
 * call reads all five providers, builds a new case, and then runs member injection over it. The
 * static create method gathers the providers into a factory.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WechatPayUseCase_Factory implements Factory<WechatPayUseCase> {
  private final MembersInjector<WechatPayUseCase> wechatPayUseCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  /**
   * Both string providers share the type Provider<String>, so only their position tells them
   * apart.
   */
  private final Provider<String> payIdProvider;
  private final Provider<String> orderNameProvider;

  public WechatPayUseCase_Factory(
      MembersInjector<WechatPayUseCase> wechatPayUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> payIdProvider,
      Provider<String> orderNameProvider) {
    // These assertions run only with assertions enabled. Otherwise a null provider would first
    // fail when get calls it.
    assert wechatPayUseCaseMembersInjector != null;
    this.wechatPayUseCaseMembersInjector = wechatPayUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert payIdProvider != null;
    this.payIdProvider = payIdProvider;
    assert orderNameProvider != null;
    this.orderNameProvider = orderNameProvider;
  }

  /**
   * Every call reads the pay id and order name again, so a provider that returns new values yields
   * a case for a new payment.
   */
  @Override
  public WechatPayUseCase get() {
    return MembersInjectors.injectMembers(
        wechatPayUseCaseMembersInjector,
        new WechatPayUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            payIdProvider.get(),
            orderNameProvider.get()));
  }

  /**
   * The argument order here must match the constructor, for the same reason as in get.
   */
  public static Factory<WechatPayUseCase> create(
      MembersInjector<WechatPayUseCase> wechatPayUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> payIdProvider,
      Provider<String> orderNameProvider) {
    return new WechatPayUseCase_Factory(
        wechatPayUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        payIdProvider,
        orderNameProvider);
  }
}
