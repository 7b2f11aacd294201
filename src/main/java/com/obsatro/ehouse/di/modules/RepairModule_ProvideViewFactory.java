/*
 * Bridges a RepairModule into a Dagger graph, returning the RepairContract view that the module's
 * provideView supplies whenever get is called.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.RepairContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairModule_ProvideViewFactory implements Factory<RepairContract.View> {
  private final RepairModule module;

  public RepairModule_ProvideViewFactory(RepairModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RepairContract.View get() {
    // Nothing is cached between calls; a null view from the module causes NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairContract.View> create(RepairModule module) {
    return new RepairModule_ProvideViewFactory(module);
  }
}
