/*
 * Builds RemindCrazyBuyCase instances for Dagger. Each get() pulls fresh values from the
 * providers, calls the constructor, then runs the members injector over the new object before
 * returning it. The static create method wires the providers in, and the constructor's asserts
 * check for null only when Java assertions are enabled. A single String provider supplies all
 * three identifier arguments.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemindCrazyBuyCase_Factory implements Factory<RemindCrazyBuyCase> {
  private final MembersInjector<RemindCrazyBuyCase> remindCrazyBuyCaseMembersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  /**
   * This one provider backs actId, actType and productId alike.
   */
  private final Provider<String> actIdAndActTypeAndProductIdProvider;

  public RemindCrazyBuyCase_Factory(MembersInjector<RemindCrazyBuyCase> remindCrazyBuyCaseMembersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<String> actIdAndActTypeAndProductIdProvider) {  
    assert remindCrazyBuyCaseMembersInjector != null;
    this.remindCrazyBuyCaseMembersInjector = remindCrazyBuyCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert actIdAndActTypeAndProductIdProvider != null;
    this.actIdAndActTypeAndProductIdProvider = actIdAndActTypeAndProductIdProvider;
  }

  @Override
  public RemindCrazyBuyCase get() {  
    // injectMembers applies member injection to the freshly built object and returns it, so the
    // caller gets an injected case.
    return MembersInjectors.injectMembers(
    remindCrazyBuyCaseMembersInjector, 
    new RemindCrazyBuyCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get(), actIdAndActTypeAndProductIdProvider.get(), actIdAndActTypeAndProductIdProvider.get(), actIdAndActTypeAndProductIdProvider.get())
    );
  }

  public static Factory<RemindCrazyBuyCase> create(MembersInjector<RemindCrazyBuyCase> remindCrazyBuyCaseMembersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<String> actIdAndActTypeAndProductIdProvider) {  
    return new RemindCrazyBuyCase_Factory(remindCrazyBuyCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, actIdAndActTypeAndProductIdProvider);
  }
}
