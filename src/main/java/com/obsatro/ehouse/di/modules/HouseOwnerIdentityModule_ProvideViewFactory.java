/*
 * Exposes HouseOwnerIdentityContract.View through Dagger's Factory interface, calling the module's
 * provideView() anew for each get().
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.HouseOwnerIdentityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseOwnerIdentityModule_ProvideViewFactory
    implements Factory<HouseOwnerIdentityContract.View> {
  private final HouseOwnerIdentityModule module;

  public HouseOwnerIdentityModule_ProvideViewFactory(HouseOwnerIdentityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HouseOwnerIdentityContract.View get() {
    // Non-null views pass through as is; a null one throws NullPointerException with the message
    // given here, so get() never yields null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseOwnerIdentityContract.View> create(HouseOwnerIdentityModule module) {
    return new HouseOwnerIdentityModule_ProvideViewFactory(module);
  }
}
