/*
 * A Factory of HouseIdentityContract.View that forwards each get() to the module's provideView()
 * and keeps no state besides the module.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.HouseIdentityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseIdentityModule_ProvideViewFactory
    implements Factory<HouseIdentityContract.View> {
  private final HouseIdentityModule module;

  public HouseIdentityModule_ProvideViewFactory(HouseIdentityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HouseIdentityContract.View get() {
    // Returns the view unchanged to the caller of get() when it is non-null; otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseIdentityContract.View> create(HouseIdentityModule module) {
    return new HouseIdentityModule_ProvideViewFactory(module);
  }
}
