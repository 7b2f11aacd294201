/*
 * Exposes MainModule's "userId" string as a Factory of String, calling provideUserId() on every
 * get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideUserIdFactory implements Factory<String> {
    private final MainModule module;

    public MainModule_ProvideUserIdFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        // A null user id from MainModule's constructor is rejected here with NullPointerException
        // when the value is first requested.
        return Preconditions.checkNotNull(
                module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(MainModule module) {
        return new MainModule_ProvideUserIdFactory(module);
    }
}
