/*
 * Supplies HouseMembersContract.View by delegating to the module's provideView() on every get()
 * call and rejecting null results.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.HouseMembersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseMembersModule_ProvideViewFactory
    implements Factory<HouseMembersContract.View> {
  private final HouseMembersModule module;

  public HouseMembersModule_ProvideViewFactory(HouseMembersModule module) {
    // This is enforced only when assertions are enabled; a null module otherwise leads to a
    // NullPointerException when get() first runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public HouseMembersContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseMembersContract.View> create(HouseMembersModule module) {
    return new HouseMembersModule_ProvideViewFactory(module);
  }
}
