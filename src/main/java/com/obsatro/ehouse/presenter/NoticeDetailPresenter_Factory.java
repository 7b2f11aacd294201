/*
 * Creates NoticeDetailPresenter instances: each get() takes the detail use case and view from
 * their providers and calls the constructor. It then runs the members injector, whose only step is
 * setPresenter. create is a static shortcut for the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.NoticeDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeDetailPresenter_Factory implements Factory<NoticeDetailPresenter> {
  private final MembersInjector<NoticeDetailPresenter> noticeDetailPresenterMembersInjector;
  /**
   * Passed in use-case-then-view order to match the NoticeDetailPresenter constructor, which is
   * the reverse of the other presenter factories.
   */
  private final Provider<UseCase> detailUseCaseProvider;
  private final Provider<NoticeDetailContract.View> viewProvider;

  public NoticeDetailPresenter_Factory(
      MembersInjector<NoticeDetailPresenter> noticeDetailPresenterMembersInjector,
      Provider<UseCase> detailUseCaseProvider,
      Provider<NoticeDetailContract.View> viewProvider) {
    // These null checks are active only when the JVM runs with assertions enabled.
    assert noticeDetailPresenterMembersInjector != null;
    this.noticeDetailPresenterMembersInjector = noticeDetailPresenterMembersInjector;
    assert detailUseCaseProvider != null;
    this.detailUseCaseProvider = detailUseCaseProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticeDetailPresenter get() {
    // A new presenter is built on each call, and injection follows construction so setPresenter
    // sees the assigned view.
    return MembersInjectors.injectMembers(
        noticeDetailPresenterMembersInjector,
        new NoticeDetailPresenter(detailUseCaseProvider.get(), viewProvider.get()));
  }

  public static Factory<NoticeDetailPresenter> create(
      MembersInjector<NoticeDetailPresenter> noticeDetailPresenterMembersInjector,
      Provider<UseCase> detailUseCaseProvider,
      Provider<NoticeDetailContract.View> viewProvider) {
    return new NoticeDetailPresenter_Factory(
        noticeDetailPresenterMembersInjector, detailUseCaseProvider, viewProvider);
  }
}
