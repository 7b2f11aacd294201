/*
 * Exposes InvoiceListModule's pick flag as a Factory of Boolean that calls provideIsPick() again
 * on every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceListModule_ProvideIsPickFactory implements Factory<Boolean> {
    private final InvoiceListModule module;

    public InvoiceListModule_ProvideIsPickFactory(InvoiceListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Boolean get() {
        // The primitive boolean is autoboxed before the check, so the value is never null and this
        // check cannot throw.
        return Preconditions.checkNotNull(
                module.provideIsPick(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Boolean> create(InvoiceListModule module) {
        return new InvoiceListModule_ProvideIsPickFactory(module);
    }
}
