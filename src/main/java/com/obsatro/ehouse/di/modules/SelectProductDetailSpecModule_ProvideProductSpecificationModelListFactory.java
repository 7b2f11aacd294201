/*
 * Exposes provideProductSpecificationModelList() as a Factory for the list. Each get() returns the
 * module's own list field, not a copy, so any change made to the list through one consumer is seen
 * by every later get(). A null list makes checkNotNull throw a NullPointerException.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.ProductSpecificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SelectProductDetailSpecModule_ProvideProductSpecificationModelListFactory implements Factory<List<ProductSpecificationModel>> {
  private final SelectProductDetailSpecModule module;

  public SelectProductDetailSpecModule_ProvideProductSpecificationModelListFactory(SelectProductDetailSpecModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<ProductSpecificationModel> get() {
    return Preconditions.checkNotNull(
        module.provideProductSpecificationModelList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ProductSpecificationModel>> create(SelectProductDetailSpecModule module) {
    return new SelectProductDetailSpecModule_ProvideProductSpecificationModelListFactory(module);
  }
}
