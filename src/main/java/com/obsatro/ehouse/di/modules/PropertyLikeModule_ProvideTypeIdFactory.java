/*
 * Adapts PropertyLikeModule.provideTypeId to Dagger's Factory<String> interface, so each get()
 * call asks the module again for the type id and refuses a null result.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyLikeModule_ProvideTypeIdFactory implements Factory<String> {
    private final PropertyLikeModule module;

    public PropertyLikeModule_ProvideTypeIdFactory(PropertyLikeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null.
        return Preconditions.checkNotNull(this.module.provideTypeId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(PropertyLikeModule module) {
        return new PropertyLikeModule_ProvideTypeIdFactory(module);
    }
}
