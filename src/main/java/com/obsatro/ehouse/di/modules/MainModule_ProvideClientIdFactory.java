/*
 * Exposes MainModule's "cid" string as a Factory of String, calling provideClientId() on every
 * get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideClientIdFactory implements Factory<String> {
    private final MainModule module;

    public MainModule_ProvideClientIdFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        // A null client id given to MainModule's constructor is rejected here with
        // NullPointerException when the value is first requested.
        return Preconditions.checkNotNull(
                module.provideClientId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(MainModule module) {
        return new MainModule_ProvideClientIdFactory(module);
    }
}
