/*
 * Exposes InvoiceListModule's page size as a Factory of Integer that calls providePageSize() again
 * on every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceListModule_ProvidePageSizeFactory implements Factory<Integer> {
    private final InvoiceListModule module;

    public InvoiceListModule_ProvidePageSizeFactory(InvoiceListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        // The primitive int is autoboxed before the check, so the value is never null and this
        // check cannot throw.
        return Preconditions.checkNotNull(
                module.providePageSize(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(InvoiceListModule module) {
        return new InvoiceListModule_ProvidePageSizeFactory(module);
    }
}
