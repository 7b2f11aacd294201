/*
 * Lets a Dagger component obtain the repair detail screen's contract view; create wraps a
 * RepairDetailModule, and get returns its provideView result.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.RepairDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairDetailModule_ProvideViewFactory
    implements Factory<RepairDetailContract.View> {
  private final RepairDetailModule module;

  public RepairDetailModule_ProvideViewFactory(RepairDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RepairDetailContract.View get() {
    // Each get makes a new call to provideView; if that returns null, NullPointerException is
    // raised here rather than being passed on to the injection site.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairDetailContract.View> create(RepairDetailModule module) {
    return new RepairDetailModule_ProvideViewFactory(module);
  }
}
