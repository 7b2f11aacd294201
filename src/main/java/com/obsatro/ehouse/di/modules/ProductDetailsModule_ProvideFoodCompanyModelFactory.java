/*
 * Dagger factory that returns the FoodCompanyModel from the module's provideFoodCompanyModel
 * method, calling the module afresh on each get().
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.FoodCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsModule_ProvideFoodCompanyModelFactory implements Factory<FoodCompanyModel> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProvideFoodCompanyModelFactory(ProductDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FoodCompanyModel get() {  
    // A null model is rejected with NullPointerException, so anything injected through this
    // factory never receives null.
    return Preconditions.checkNotNull(
        module.provideFoodCompanyModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FoodCompanyModel> create(ProductDetailsModule module) {  
    return new ProductDetailsModule_ProvideFoodCompanyModelFactory(module);
  }
}
