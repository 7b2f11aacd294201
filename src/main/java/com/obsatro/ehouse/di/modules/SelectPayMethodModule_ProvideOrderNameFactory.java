/*
 * Supplies the order name held by SelectPayMethodModule, reading it on every get() call.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPayMethodModule_ProvideOrderNameFactory implements Factory<String> {
  private final SelectPayMethodModule module;

  public SelectPayMethodModule_ProvideOrderNameFactory(SelectPayMethodModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A null order name from the module makes checkNotNull throw NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideOrderName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SelectPayMethodModule module) {
    return new SelectPayMethodModule_ProvideOrderNameFactory(module);
  }
}
