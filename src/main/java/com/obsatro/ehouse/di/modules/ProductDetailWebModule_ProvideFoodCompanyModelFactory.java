/*
 * Dagger factory that returns the FoodCompanyModel held by a ProductDetailWebModule. get() rereads
 * the module on each call and throws NullPointerException with the message below when the model is
 * null, because the provider method is not marked @Nullable.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.FoodCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailWebModule_ProvideFoodCompanyModelFactory
    implements Factory<FoodCompanyModel> {
  private final ProductDetailWebModule module;

  public ProductDetailWebModule_ProvideFoodCompanyModelFactory(ProductDetailWebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FoodCompanyModel get() {
    return Preconditions.checkNotNull(
        module.provideFoodCompanyModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodCompanyModel> create(ProductDetailWebModule module) {
    return new ProductDetailWebModule_ProvideFoodCompanyModelFactory(module);
  }
}
