/*
 * Builds AddressListUseCase objects for Dagger. Each get() reads a value from every stored
 * Provider and passes them to the use-case constructor. It then runs the MembersInjector on the
 * new object and returns that object. Because the providers are fixed at construction, one factory
 * can hand out many instances.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressListUseCase_Factory implements Factory<AddressListUseCase> {
  /**
   * This injector is applied in get() after the constructor has run, so any injected members are
   * set only once the object exists.
   */
  private final MembersInjector<AddressListUseCase> addressListUseCaseMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<String> userIdProvider;

  private final Provider<Integer> pageSizeProvider;

  public AddressListUseCase_Factory(
      MembersInjector<AddressListUseCase> addressListUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider,
      Provider<Integer> pageSizeProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored here and surfaces as a NullPointerException in get().
    assert addressListUseCaseMembersInjector != null;
    this.addressListUseCaseMembersInjector = addressListUseCaseMembersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
    assert pageSizeProvider != null;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public AddressListUseCase get() {
    // Every call makes a new use case and asks each provider again. If the userId or page-size
    // providers start returning different values, later instances see the new values while earlier
    // ones keep the old ones.
    return MembersInjectors.injectMembers(
        addressListUseCaseMembersInjector,
        new AddressListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            retrofitHelperProvider.get(),
            userIdProvider.get(),
            pageSizeProvider.get()));
  }

  public static Factory<AddressListUseCase> create(
      MembersInjector<AddressListUseCase> addressListUseCaseMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<String> userIdProvider,
      Provider<Integer> pageSizeProvider) {
    // Gives the same result as calling the constructor directly, but returns it typed as the
    // Factory interface.
    return new AddressListUseCase_Factory(addressListUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, userIdProvider, pageSizeProvider);
  }
}
