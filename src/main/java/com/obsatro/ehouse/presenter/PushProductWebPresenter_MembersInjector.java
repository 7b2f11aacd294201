/*
 * Dagger members injector for PushProductWebPresenter. It has no fields to set, so injection only
 * rejects a null instance and calls setPresenter.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class PushProductWebPresenter_MembersInjector
    implements MembersInjector<PushProductWebPresenter>
     {

  @Override
  public void injectMembers(PushProductWebPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  public static MembersInjector<PushProductWebPresenter> create() {
    return new PushProductWebPresenter_MembersInjector();
  }

  /**
   * Static form that calls setPresenter without the null check.
   */
  public static void injectSetPresenter(PushProductWebPresenter instance) {
    instance.setPresenter();
  }
}
