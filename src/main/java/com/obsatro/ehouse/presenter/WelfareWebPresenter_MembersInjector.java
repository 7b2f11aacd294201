/*
 * Finishes a WelfareWebPresenter by calling its setPresenter method, which links it to its view;
 * no provider is needed because that method takes no arguments.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class WelfareWebPresenter_MembersInjector implements
    MembersInjector<WelfareWebPresenter> {
  public WelfareWebPresenter_MembersInjector() {}

  public static MembersInjector<WelfareWebPresenter> create() {
    return new WelfareWebPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(WelfareWebPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  /**
   * Skips the null check that injectMembers performs.
   */
  public static void injectSetPresenter(WelfareWebPresenter instance) {
    instance.setPresenter();
  }
}
