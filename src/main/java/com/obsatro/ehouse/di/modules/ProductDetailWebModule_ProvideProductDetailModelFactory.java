/*
 * Hands Dagger the ProductDetailModel from ProductDetailWebModule.provideProductDetailModel() on
 * each get() call; create() builds the factory around one module.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.ProductDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvideProductDetailModelFactory
        implements Factory<ProductDetailModel> {
    private final ProductDetailWebModule module;

    public ProductDetailWebModule_ProvideProductDetailModelFactory(ProductDetailWebModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ProductDetailModel get() {
        // This factory holds no instance, so whether callers share one model depends on what the
        // module method returns, and a null return throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideProductDetailModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductDetailModel> create(ProductDetailWebModule module) {
        return new ProductDetailWebModule_ProvideProductDetailModelFactory(module);
    }
}
