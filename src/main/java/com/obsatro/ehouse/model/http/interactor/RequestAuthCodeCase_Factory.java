/*
 * Supplies RequestAuthCodeCase instances to Dagger. create stores the providers, and each get()
 * builds a new case from fresh provider values, then passes it through the members injector. The
 * parameter order, with RetrofitHelper first, follows the case's own constructor.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RequestAuthCodeCase_Factory implements Factory<RequestAuthCodeCase> {
  private final MembersInjector<RequestAuthCodeCase> requestAuthCodeCaseMembersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * A boxed Boolean provider whose value is unboxed into the case's boolean parameter, so a null
   * from this provider throws a NullPointerException inside get().
   */
  private final Provider<Boolean> isRegisterProvider;

  /**
   * The asserts run only with assertions enabled, so nulls are not rejected in normal runs.
   */
  public RequestAuthCodeCase_Factory(MembersInjector<RequestAuthCodeCase> requestAuthCodeCaseMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Boolean> isRegisterProvider) {  
    assert requestAuthCodeCaseMembersInjector != null;
    this.requestAuthCodeCaseMembersInjector = requestAuthCodeCaseMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert isRegisterProvider != null;
    this.isRegisterProvider = isRegisterProvider;
  }

  @Override
  public RequestAuthCodeCase get() {  
    // injectMembers injects the instance it is given and returns that same instance.
    return MembersInjectors.injectMembers(
    requestAuthCodeCaseMembersInjector, 
    new RequestAuthCodeCase(retrofitHelperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), isRegisterProvider.get())
    );
  }

  public static Factory<RequestAuthCodeCase> create(MembersInjector<RequestAuthCodeCase> requestAuthCodeCaseMembersInjector, Provider<RetrofitHelper> retrofitHelperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<Boolean> isRegisterProvider) {  
    return new RequestAuthCodeCase_Factory(requestAuthCodeCaseMembersInjector, retrofitHelperProvider, threadExecutorProvider, postExecutionThreadProvider, isRegisterProvider);
  }
}
