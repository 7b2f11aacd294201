/*
 * Completes a BillDetailsPresenter after construction; its only member step is setPresenter, so it
 * holds no providers.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class BillDetailsPresenter_MembersInjector
    implements MembersInjector<BillDetailsPresenter> {
  @Override
  public void injectMembers(BillDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected before setPresenter.
    instance.setPresenter();
  }

  public static MembersInjector<BillDetailsPresenter> create() {
    return new BillDetailsPresenter_MembersInjector();
  }

  public static void injectSetPresenter(BillDetailsPresenter instance) {
    instance.setPresenter();
  }
}
