/*
 * Registers a NoticeDetailPresenter with its view by calling setPresenter; it needs no providers
 * because the presenter has no injected fields.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class NoticeDetailPresenter_MembersInjector implements MembersInjector<NoticeDetailPresenter> {
  public NoticeDetailPresenter_MembersInjector() {}

  public static MembersInjector<NoticeDetailPresenter> create() {
    return new NoticeDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(NoticeDetailPresenter instance) {
    // Fails fast on a null instance before calling setPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  public static void injectSetPresenter(NoticeDetailPresenter instance) {
    instance.setPresenter();
  }
}
