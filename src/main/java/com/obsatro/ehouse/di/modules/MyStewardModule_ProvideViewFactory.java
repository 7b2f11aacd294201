/*
 * Supplies MyStewardContract.View by calling the module's provideView() each time get() is
 * invoked. The module is the only state held.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.MyStewardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStewardModule_ProvideViewFactory implements Factory<MyStewardContract.View> {
  private final MyStewardModule module;

  public MyStewardModule_ProvideViewFactory(MyStewardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyStewardContract.View get() {
    // A null result throws NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyStewardContract.View> create(MyStewardModule module) {
    return new MyStewardModule_ProvideViewFactory(module);
  }
}
