/*
 * Hands Dagger a ProductModel from ProductDetailWebModule.provieProductModel() on each get() call;
 * create() wraps the given module.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.ProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvieProductModelFactory
        implements Factory<ProductModel> {
    private final ProductDetailWebModule module;

    public ProductDetailWebModule_ProvieProductModelFactory(ProductDetailWebModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ProductModel get() {
        // The module is queried on every call with no caching here, and a null model throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provieProductModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductModel> create(ProductDetailWebModule module) {
        return new ProductDetailWebModule_ProvieProductModelFactory(module);
    }
}
