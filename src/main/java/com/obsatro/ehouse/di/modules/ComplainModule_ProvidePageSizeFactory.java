/*
 * Supplies the module's page size boxed as an Integer. providePageSize returns a primitive int, so
 * the autoboxed value is never null and the not-null check always passes. For example, a pageSize
 * of 20 comes back as Integer 20.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplainModule_ProvidePageSizeFactory implements Factory<Integer> {

    private final ComplainModule module;

    public ComplainModule_ProvidePageSizeFactory(ComplainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        return Preconditions.checkNotNull(
                module.providePageSize(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(ComplainModule module) {
        return new ComplainModule_ProvidePageSizeFactory(module);
    }

}
