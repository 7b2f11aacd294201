/*
 * Serves InvoiceAddModule's isAdd flag as a Boolean. The primitive boolean is autoboxed, so the
 * null check here never fires and get() always returns true or false.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceAddModule_ProvideIsAddFactory implements Factory<Boolean> {
  private final InvoiceAddModule module;

  public InvoiceAddModule_ProvideIsAddFactory(InvoiceAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Preconditions.checkNotNull(
        module.provideIsAdd(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(InvoiceAddModule module) {
    return new InvoiceAddModule_ProvideIsAddFactory(module);
  }
}
