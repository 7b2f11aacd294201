/*
 * Builds NoticePresenter instances for Dagger. get asks the view and use case providers for their
 * values and constructs a presenter with them. It then passes the presenter to the members
 * injector, which runs the @Inject setPresenter method, so the view is linked before the instance
 * is returned. The static create method takes the same three dependencies and returns a new
 * factory.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.NoticeUseCase;
import com.obsatro.ehouse.presenter.contract.NoticeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> noticePresenterMembersInjector;
  private final Provider<NoticeContract.View> viewProvider;
  private final Provider<NoticeUseCase> noticeUseCaseProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenter> noticePresenterMembersInjector,
      Provider<NoticeContract.View> viewProvider,
      Provider<NoticeUseCase> noticeUseCaseProvider) {
    // These asserts only take effect when JVM assertions are enabled; otherwise a null provider is
    // accepted here and only fails later, inside get.
    assert noticePresenterMembersInjector != null;
    this.noticePresenterMembersInjector = noticePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert noticeUseCaseProvider != null;
    this.noticeUseCaseProvider = noticeUseCaseProvider;
  }

  @Override
  public NoticePresenter get() {
    // Each call builds a new presenter, because the factory keeps no instance. Whether the view
    // and use case are shared between presenters depends on what the providers return.
    return MembersInjectors.injectMembers(
        noticePresenterMembersInjector,
        new NoticePresenter(viewProvider.get(), noticeUseCaseProvider.get()));
  }

  public static Factory<NoticePresenter> create(
      MembersInjector<NoticePresenter> noticePresenterMembersInjector,
      Provider<NoticeContract.View> viewProvider,
      Provider<NoticeUseCase> noticeUseCaseProvider) {
    return new NoticePresenter_Factory(
        noticePresenterMembersInjector, viewProvider, noticeUseCaseProvider);
  }
}
