/*
 * Finishes an InvitationAddressPresenter after it is constructed by calling its setPresenter
 * method. The injector holds no providers, so create() simply returns a new stateless instance.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class InvitationAddressPresenter_MembersInjector
    implements MembersInjector<InvitationAddressPresenter> {
  @Override
  public void injectMembers(InvitationAddressPresenter instance) {
    // Refuses a null target before any method is called on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  public static MembersInjector<InvitationAddressPresenter> create() {
    return new InvitationAddressPresenter_MembersInjector();
  }

  public static void injectSetPresenter(InvitationAddressPresenter instance) {
    instance.setPresenter();
  }
}
