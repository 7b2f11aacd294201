/*
 * Performs member injection for NoticePresenter, which consists only of calling its @Inject
 * setPresenter method so that the presenter registers itself with its view.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class NoticePresenter_MembersInjector
    implements MembersInjector<NoticePresenter> {
  public NoticePresenter_MembersInjector() {}

  public static MembersInjector<NoticePresenter> create() {
    return new NoticePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(NoticePresenter instance) {
    // A null instance fails fast here instead of reaching setPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  /**
   * Static form for injecting this single method directly; it has no null check.
   */
  public static void injectSetPresenter(NoticePresenter instance) {
    instance.setPresenter();
  }
}
