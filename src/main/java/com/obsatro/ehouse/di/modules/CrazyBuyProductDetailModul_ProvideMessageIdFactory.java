/*
 * Supplies the "messageId" String from CrazyBuyProductDetailModul. Each get() rereads
 * module.provideMessageId() and throws NullPointerException with the given message when the module
 * was built with a null messageId.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrazyBuyProductDetailModul_ProvideMessageIdFactory implements Factory<String> {
  private final CrazyBuyProductDetailModul module;

  public CrazyBuyProductDetailModul_ProvideMessageIdFactory(CrazyBuyProductDetailModul module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideMessageId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(CrazyBuyProductDetailModul module) {
    return new CrazyBuyProductDetailModul_ProvideMessageIdFactory(module);
  }
}
