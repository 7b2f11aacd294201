/*
 * Returns the module's InvoiceAddContract.View on each get(), calling provideView() each time and
 * rejecting null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.InvoiceAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceAddModule_ProvideViewFactory implements Factory<InvoiceAddContract.View> {
  private final InvoiceAddModule module;

  public InvoiceAddModule_ProvideViewFactory(InvoiceAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceAddContract.View get() {
    // A null from provideView() is turned into a NullPointerException carrying this message rather
    // than being passed on to the caller.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceAddContract.View> create(InvoiceAddModule module) {
    return new InvoiceAddModule_ProvideViewFactory(module);
  }
}
