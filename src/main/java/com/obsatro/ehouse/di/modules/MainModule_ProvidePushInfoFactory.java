/*
 * Exposes MainModule's PushInfo binding as a Factory, calling providePushInfo() on every get().
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.PushInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidePushInfoFactory implements Factory<PushInfo> {
    private final MainModule module;

    public MainModule_ProvidePushInfoFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PushInfo get() {
        // A null PushInfo, for example when the screen was not opened from a push, throws
        // NullPointerException here rather than reaching the consumer.
        return Preconditions.checkNotNull(
                module.providePushInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PushInfo> create(MainModule module) {
        return new MainModule_ProvidePushInfoFactory(module);
    }
}
