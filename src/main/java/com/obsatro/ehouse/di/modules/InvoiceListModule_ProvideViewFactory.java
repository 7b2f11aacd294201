/*
 * Supplies InvoiceContract.View from an InvoiceListModule, forwarding each get() to its
 * provideView() and checking the result for null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.InvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceListModule_ProvideViewFactory implements Factory<InvoiceContract.View> {
  private final InvoiceListModule module;

  public InvoiceListModule_ProvideViewFactory(InvoiceListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory around the module; this static method and the constructor are
   * interchangeable.
   */
  public static Factory<InvoiceContract.View> create(InvoiceListModule module) {
    return new InvoiceListModule_ProvideViewFactory(module);
  }
}
