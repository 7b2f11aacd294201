/*
 * Hands out the String user id stored in a BindEmailModule. For a module built with a null userId,
 * get() throws a NullPointerException whose message says a non-Nullable provides method returned
 * null.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindEmailModule_ProvideUserIdFactory implements Factory<String> {
    private final BindEmailModule module;

    public BindEmailModule_ProvideUserIdFactory(BindEmailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(
                module.provideUserId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(BindEmailModule module) {
        return new BindEmailModule_ProvideUserIdFactory(module);
    }
}
