/*
 * Returns the InvoiceInfo given to InvoiceAddModule on each get(). When the module holds null,
 * get() throws NullPointerException with the message below instead of returning it.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.InvoiceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceAddModule_ProvideInvoiceInfoFactory implements Factory<InvoiceInfo> {
  private final InvoiceAddModule module;

  public InvoiceAddModule_ProvideInvoiceInfoFactory(InvoiceAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceInfo get() {
    return Preconditions.checkNotNull(
        module.provideInvoiceInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceInfo> create(InvoiceAddModule module) {
    return new InvoiceAddModule_ProvideInvoiceInfoFactory(module);
  }
}
