/*
 * Provides HouseFamilyOrRenterIdentityContract.View from the module supplied at construction.
 * Every get() calls provideView() again and returns its result only if it is non-null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.HouseFamilyOrRenterIdentityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseFamilyOrRenterIdentityModule_ProvideViewFactory
    implements Factory<HouseFamilyOrRenterIdentityContract.View> {
  private final HouseFamilyOrRenterIdentityModule module;

  public HouseFamilyOrRenterIdentityModule_ProvideViewFactory(
      HouseFamilyOrRenterIdentityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HouseFamilyOrRenterIdentityContract.View get() {
    // A null view raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory around the module, returned as the Factory interface.
   */
  public static Factory<HouseFamilyOrRenterIdentityContract.View> create(
      HouseFamilyOrRenterIdentityModule module) {
    return new HouseFamilyOrRenterIdentityModule_ProvideViewFactory(module);
  }
}
