/*
 * Builds UpdateAddressUseCase objects for Dagger. get() takes one value from each of four
 * providers, calls the constructor with thread executor, post-execution thread, helper and id, and
 * then applies member injection to the result. The providers are fixed when the factory is made,
 * either directly or through create.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  /**
   * Runs field and method injection on each instance after the constructor, and its return value
   * is what get() returns.
   */
  private final MembersInjector<UpdateAddressUseCase> updateAddressUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the String id. The use case's constructor puts no qualifier on that parameter, so
   * this comes from the unqualified String binding.
   */
  private final Provider<String> idProvider;

  public UpdateAddressUseCase_Factory(
      MembersInjector<UpdateAddressUseCase> updateAddressUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> idProvider) {
    // Checked only with assertions enabled. Without them a null provider is stored and fails with
    // a NullPointerException on the first get().
    assert updateAddressUseCaseMembersInjector != null;
    this.updateAddressUseCaseMembersInjector = updateAddressUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert idProvider != null;
    this.idProvider = idProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // A new UpdateAddressUseCase is built on every call. The address fields set later through its
    // setters are not touched here and start as null.
    return MembersInjectors.injectMembers(
        updateAddressUseCaseMembersInjector,
        new UpdateAddressUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            idProvider.get()));
  }

  /**
   * Static shortcut equal to the constructor, with no added checks.
   */
  public static Factory<UpdateAddressUseCase> create(
      MembersInjector<UpdateAddressUseCase> updateAddressUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> idProvider) {
    return new UpdateAddressUseCase_Factory(
        updateAddressUseCaseMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        retrofitHelperProvider,
        idProvider);
  }
}
