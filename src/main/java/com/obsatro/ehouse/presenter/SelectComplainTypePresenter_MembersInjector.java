/*
 * Injects SelectComplainTypePresenter's members. The presenter has no injected fields, so
 * injectMembers only null-checks the instance and calls setPresenter to register it with its view.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class SelectComplainTypePresenter_MembersInjector
    implements MembersInjector<SelectComplainTypePresenter> {

  public SelectComplainTypePresenter_MembersInjector() {  }

  public static MembersInjector<SelectComplainTypePresenter> create() {  
    return new SelectComplainTypePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SelectComplainTypePresenter instance) {  
    // A null instance fails here with an explicit message before any method is called on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  public static void injectSetPresenter(SelectComplainTypePresenter instance) {
    instance.setPresenter();
  }
}
