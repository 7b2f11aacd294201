/*
 * Completes a CouponDetailPresenter after construction by calling setPresenter, which attaches it
 * to its view; the presenter has no injected fields.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class CouponDetailPresenter_MembersInjector implements MembersInjector<CouponDetailPresenter> {
  public CouponDetailPresenter_MembersInjector() {  }

  public static MembersInjector<CouponDetailPresenter> create() {  
    return new CouponDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(CouponDetailPresenter instance) {  
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  public static void injectSetPresenter(CouponDetailPresenter instance) {
    instance.setPresenter();
  }
}
