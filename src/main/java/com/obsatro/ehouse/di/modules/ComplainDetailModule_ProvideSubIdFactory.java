/*
 * Supplies the subId string held by a ComplainDetailModule. get() returns it through provideSubId
 * and throws NullPointerException with the message below if the module was built with a null
 * subId.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplainDetailModule_ProvideSubIdFactory implements Factory<String> {

    private final ComplainDetailModule module;

    public ComplainDetailModule_ProvideSubIdFactory(ComplainDetailModule module) {
        assert  module != null;
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(
                module.provideSubId(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ComplainDetailModule module) {
        return new ComplainDetailModule_ProvideSubIdFactory(module);
    }

}
