/*
 * Exposes SelectComplainTypeContract.View to Dagger injection: the factory stores one
 * SelectComplainTypeModule and forwards every get to that module's provideView.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.SelectComplainTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectComplainTypeModule_ProvideViewFactory
    implements Factory<SelectComplainTypeContract.View> {
  private final SelectComplainTypeModule module;

  public SelectComplainTypeModule_ProvideViewFactory(SelectComplainTypeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectComplainTypeContract.View get() {
    // provideView is asked again on each get, and a null return is rejected with
    // NullPointerException, since the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectComplainTypeContract.View> create(SelectComplainTypeModule module) {
    return new SelectComplainTypeModule_ProvideViewFactory(module);
  }
}
