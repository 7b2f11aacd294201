/*
 * Hands Dagger a String from ProductDetailWebModule.provideUserId() on each get() call; create()
 * wraps one module.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvideUserIdFactory implements Factory<String> {
    private final ProductDetailWebModule module;

    public ProductDetailWebModule_ProvideUserIdFactory(ProductDetailWebModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        // Each call asks the module again, and a null user id throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideUserId(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ProductDetailWebModule module) {
        return new ProductDetailWebModule_ProvideUserIdFactory(module);
    }
}
