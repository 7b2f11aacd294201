/*
 * Hands Dagger a String from ProductDetailWebModule.providemessageId() on every get() call;
 * create() builds the factory around the module.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvidemessageIdFactory implements Factory<String> {
    private final ProductDetailWebModule module;

    public ProductDetailWebModule_ProvidemessageIdFactory(ProductDetailWebModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        // Nothing is cached, so each call asks the module, and a null id throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providemessageId(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ProductDetailWebModule module) {
        return new ProductDetailWebModule_ProvidemessageIdFactory(module);
    }
}
