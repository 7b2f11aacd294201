/*
 * Hands Dagger a ProductSpecificationModel from
 * ProductDetailWebModule.provideProductSpecificationModel() on each get() call; create() wraps one
 * module in a new factory.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.ProductSpecificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvideProductSpecificationModelFactory
        implements Factory<ProductSpecificationModel> {
    private final ProductDetailWebModule module;

    public ProductDetailWebModule_ProvideProductSpecificationModelFactory(ProductDetailWebModule module) {
        // The assert only runs with assertions enabled, so a null module may slip through and then
        // fail at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ProductSpecificationModel get() {
        // Each call reaches into the module again with no caching here, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideProductSpecificationModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProductSpecificationModel> create(ProductDetailWebModule module) {
        return new ProductDetailWebModule_ProvideProductSpecificationModelFactory(module);
    }
}
