/*
 * Exposes MainModule's "cVersion" string as a Factory of String, calling provideVersion() on every
 * get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideVersionFactory implements Factory<String> {
    private final MainModule module;

    public MainModule_ProvideVersionFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        // A null version from MainModule's constructor throws NullPointerException here when it is
        // first requested.
        return Preconditions.checkNotNull(
                module.provideVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(MainModule module) {
        return new MainModule_ProvideVersionFactory(module);
    }
}
