/*
 * Supplies the "actType" String from CrazyBuyProductDetailModul. Each get() calls
 * module.provideActType() again and throws NullPointerException with the given message if the
 * module was constructed with a null actType.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrazyBuyProductDetailModul_ProvideActTypeFactory implements Factory<String> {
  private final CrazyBuyProductDetailModul module;

  public CrazyBuyProductDetailModul_ProvideActTypeFactory(CrazyBuyProductDetailModul module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideActType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(CrazyBuyProductDetailModul module) {
    return new CrazyBuyProductDetailModul_ProvideActTypeFactory(module);
  }
}
