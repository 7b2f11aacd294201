/*
 * Hands Dagger a Boolean by asking ProductDetailWebModule.provideIsCrazyBuyProduct() on each get()
 * call; create() builds the factory around one module.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvideIsCrazyBuyProductFactory
        implements Factory<Boolean> {
    private final ProductDetailWebModule module;

    public ProductDetailWebModule_ProvideIsCrazyBuyProductFactory(ProductDetailWebModule module) {
        // The assert only runs with assertions enabled; otherwise a null module is stored and
        // fails on the first get() with a NullPointerException.
        assert module != null;
        this.module = module;
    }

    @Override
    public Boolean get() {
        return Preconditions.checkNotNull(
                module.provideIsCrazyBuyProduct(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Boolean> create(ProductDetailWebModule module) {
        return new ProductDetailWebModule_ProvideIsCrazyBuyProductFactory(module);
    }
}
