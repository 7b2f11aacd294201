/*
 * Exposes provideProductModel() as a Factory<ProductModel>. Each get() asks the module again. If
 * the module's product is null, checkNotNull throws a NullPointerException with the given message,
 * instead of injecting null into the consumer.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.ProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProductDetailSpecModule_ProvideProductModelFactory implements Factory<ProductModel> {
  private final SelectProductDetailSpecModule module;

  public SelectProductDetailSpecModule_ProvideProductModelFactory(SelectProductDetailSpecModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductModel get() {
    return Preconditions.checkNotNull(
        module.provideProductModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductModel> create(SelectProductDetailSpecModule module) {
    return new SelectProductDetailSpecModule_ProvideProductModelFactory(module);
  }
}
