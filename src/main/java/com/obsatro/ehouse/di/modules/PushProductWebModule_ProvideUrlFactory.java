/*
 * Adapts PushProductWebModule.provideUrl to Dagger's Factory<String> interface; each get() returns
 * whatever url the module was constructed with.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushProductWebModule_ProvideUrlFactory implements Factory<String> {
    private final PushProductWebModule module;

    public PushProductWebModule_ProvideUrlFactory(PushProductWebModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        // A null url passed to the module's constructor surfaces here as a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(this.module.provideUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(PushProductWebModule module) {
        return new PushProductWebModule_ProvideUrlFactory(module);
    }
}
