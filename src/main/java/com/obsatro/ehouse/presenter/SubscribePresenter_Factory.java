/*
 * Creates SubscribePresenter instances from five providers. get pulls a view, the list and delete
 * use cases and a page size, and constructs the presenter. It then applies the members injector to
 * set mActivity before returning the presenter. Each call yields a new presenter whose paging
 * state starts at page 1.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.DeleteSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.SubscribeListUseCase;
import com.obsatro.ehouse.presenter.contract.SubscribeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubscribePresenter_Factory implements Factory<SubscribePresenter> {
  private final MembersInjector<SubscribePresenter> subscribePresenterMembersInjector;
  private final Provider<SubscribeContract.View> viewProvider;
  private final Provider<SubscribeListUseCase> listUseCaseProvider;
  private final Provider<DeleteSubscribeUseCase> deleteSubscribeUseCaseProvider;
  /**
   * The Integer it supplies is unboxed into the presenter's int pageSize, so a null value would
   * throw NullPointerException inside get.
   */
  private final Provider<Integer> pageSizeProvider;

  public SubscribePresenter_Factory(
      MembersInjector<SubscribePresenter> subscribePresenterMembersInjector,
      Provider<SubscribeContract.View> viewProvider,
      Provider<SubscribeListUseCase> listUseCaseProvider,
      Provider<DeleteSubscribeUseCase> deleteSubscribeUseCaseProvider,
      Provider<Integer> pageSizeProvider) {
    // These asserts run only when Java assertions are enabled. With them off, a null provider
    // surfaces as an exception in get.
    assert subscribePresenterMembersInjector != null;
    this.subscribePresenterMembersInjector = subscribePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert listUseCaseProvider != null;
    this.listUseCaseProvider = listUseCaseProvider;
    assert deleteSubscribeUseCaseProvider != null;
    this.deleteSubscribeUseCaseProvider = deleteSubscribeUseCaseProvider;
    assert pageSizeProvider != null;
    this.pageSizeProvider = pageSizeProvider;
  }

  @Override
  public SubscribePresenter get() {
    return MembersInjectors.injectMembers(
        subscribePresenterMembersInjector,
        new SubscribePresenter(
            viewProvider.get(),
            listUseCaseProvider.get(),
            deleteSubscribeUseCaseProvider.get(),
            pageSizeProvider.get()));
  }

  /**
   * Static equivalent of the constructor, exposed under the Factory interface.
   */
  public static Factory<SubscribePresenter> create(
      MembersInjector<SubscribePresenter> subscribePresenterMembersInjector,
      Provider<SubscribeContract.View> viewProvider,
      Provider<SubscribeListUseCase> listUseCaseProvider,
      Provider<DeleteSubscribeUseCase> deleteSubscribeUseCaseProvider,
      Provider<Integer> pageSizeProvider) {
    return new SubscribePresenter_Factory(
        subscribePresenterMembersInjector,
        viewProvider,
        listUseCaseProvider,
        deleteSubscribeUseCaseProvider,
        pageSizeProvider);
  }
}
