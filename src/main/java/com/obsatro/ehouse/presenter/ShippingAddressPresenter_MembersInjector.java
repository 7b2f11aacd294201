/*
 * Completes a ShippingAddressPresenter after construction; its only injected step is calling
 * setPresenter().
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class ShippingAddressPresenter_MembersInjector implements MembersInjector<ShippingAddressPresenter> {
  public ShippingAddressPresenter_MembersInjector() {  }

  public static MembersInjector<ShippingAddressPresenter> create() {
    return new ShippingAddressPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ShippingAddressPresenter instance) {
    // A null instance fails fast with a clear message instead of a later dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  public static void injectSetPresenter(ShippingAddressPresenter instance) {
    instance.setPresenter();
  }
}
