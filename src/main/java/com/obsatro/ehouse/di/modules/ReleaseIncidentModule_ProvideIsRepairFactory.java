/*
 * Adapts ReleaseIncidentModule.provideIsRepair to Dagger's Factory<Boolean> interface, reading the
 * module's flag on each get().
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseIncidentModule_ProvideIsRepairFactory implements Factory<Boolean> {
    private final ReleaseIncidentModule module;

    public ReleaseIncidentModule_ProvideIsRepairFactory(ReleaseIncidentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Boolean get() {
        // The primitive boolean is boxed with Boolean.valueOf before the null check, so get()
        // returns the cached Boolean.TRUE or Boolean.FALSE.
        return Preconditions.checkNotNull(Boolean.valueOf(this.module.provideIsRepair()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Boolean> create(ReleaseIncidentModule module) {
        return new ReleaseIncidentModule_ProvideIsRepairFactory(module);
    }
}
