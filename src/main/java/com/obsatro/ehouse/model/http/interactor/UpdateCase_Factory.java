/*
 * Builds UpdateCase objects for Dagger. Unlike the other factories here, the constructor order
 * puts the helper first, then the two Strings, and the executors last. get() reads each provider
 * once, constructs the use case and then runs member injection on it.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateCase_Factory implements Factory<UpdateCase> {
  /**
   * Applies field and method injection after construction, and get() returns its result.
   */
  private final MembersInjector<UpdateCase> updateCaseMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Both String providers share one type, so ctype and cVersion are told apart only by position.
   * Swapping them here or in get() would still compile and would quietly exchange the two values.
   */
  private final Provider<String> ctypeProvider;

  private final Provider<String> cVersionProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateCase_Factory(
      MembersInjector<UpdateCase> updateCaseMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> ctypeProvider,
      Provider<String> cVersionProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts fire only with assertions enabled. Otherwise a null provider fails later, on
    // the first get().
    assert updateCaseMembersInjector != null;
    this.updateCaseMembersInjector = updateCaseMembersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert ctypeProvider != null;
    this.ctypeProvider = ctypeProvider;
    assert cVersionProvider != null;
    this.cVersionProvider = cVersionProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateCase get() {
    // The argument order follows UpdateCase's constructor: helper, ctype, cVersion, thread
    // executor, post-execution thread.
    return MembersInjectors.injectMembers(
        updateCaseMembersInjector,
        new UpdateCase(
            retrofitHelperProvider.get(),
            ctypeProvider.get(),
            cVersionProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static shortcut that passes its arguments to the constructor unchanged.
   */
  public static Factory<UpdateCase> create(
      MembersInjector<UpdateCase> updateCaseMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> ctypeProvider,
      Provider<String> cVersionProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateCase_Factory(
        updateCaseMembersInjector,
        retrofitHelperProvider,
        ctypeProvider,
        cVersionProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
