/*
 * Supplies the module's BillDetailsContract.View. Each get() call invokes provideView() again, and
 * this class caches nothing.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.BillDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillDetailsModule_ProvideViewFactory
    implements Factory<BillDetailsContract.View> {
  private final BillDetailsModule module;

  public BillDetailsModule_ProvideViewFactory(BillDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BillDetailsContract.View get() {
    // A null from provideView() becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillDetailsContract.View> create(BillDetailsModule module) {
    return new BillDetailsModule_ProvideViewFactory(module);
  }
}
