/*
 * Supplies the pay id held by SelectPayMethodModule on every get() call; the module returns the
 * same stored string each time.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPayMethodModule_ProvidePayIdFactory implements Factory<String> {
  private final SelectPayMethodModule module;

  public SelectPayMethodModule_ProvidePayIdFactory(SelectPayMethodModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // Fails with NullPointerException and this message if the module was built with a null pay id.
    return Preconditions.checkNotNull(
        module.providePayId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SelectPayMethodModule module) {
    return new SelectPayMethodModule_ProvidePayIdFactory(module);
  }
}
