/*
 * Supplies the pay method selection contract view to a Dagger component by holding a
 * SelectPayMethodModule and asking it for the view on each get.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.SelectPayMethodContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectPayMethodModule_ProvideViewFactory
    implements Factory<SelectPayMethodContract.View> {
  private final SelectPayMethodModule module;

  public SelectPayMethodModule_ProvideViewFactory(SelectPayMethodModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectPayMethodContract.View get() {
    // The module answers every request itself; a null result throws NullPointerException carrying
    // this message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectPayMethodContract.View> create(SelectPayMethodModule module) {
    return new SelectPayMethodModule_ProvideViewFactory(module);
  }
}
