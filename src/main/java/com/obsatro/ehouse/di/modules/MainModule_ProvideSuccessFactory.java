/*
 * Exposes MainModule's "update" boolean flag as a Factory of Boolean, calling provideSuccess() on
 * every get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSuccessFactory implements Factory<Boolean> {
    private final MainModule module;

    public MainModule_ProvideSuccessFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Boolean get() {
        // The primitive result is autoboxed first, so it is never null and this check cannot
        // throw.
        return Preconditions.checkNotNull(
                module.provideSuccess(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Boolean> create(MainModule module) {
        return new MainModule_ProvideSuccessFactory(module);
    }
}
