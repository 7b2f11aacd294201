/*
 * Hands Dagger an Integer from ProductDetailWebModule.provideProductCanBuyStatu() on each get()
 * call; create() builds the factory for one module.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvideProductCanBuyStatuFactory implements Factory<Integer> {
    private final ProductDetailWebModule module;

    public ProductDetailWebModule_ProvideProductCanBuyStatuFactory(ProductDetailWebModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        // The module is asked again on every call, with nothing cached here, and a null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideProductCanBuyStatu(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(ProductDetailWebModule module) {
        return new ProductDetailWebModule_ProvideProductCanBuyStatuFactory(module);
    }
}
