/*
 * Wraps the module's provideView() as a Factory of ChangeCityContract.View. create() and the
 * constructor produce the same kind of object, and get() never returns null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ChangeCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeCityModule_ProvideViewFactory implements Factory<ChangeCityContract.View> {
  private final ChangeCityModule module;

  public ChangeCityModule_ProvideViewFactory(ChangeCityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeCityContract.View get() {
    // Each call reaches provideView() again, so this class itself shares nothing between calls.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeCityContract.View> create(ChangeCityModule module) {
    return new ChangeCityModule_ProvideViewFactory(module);
  }
}
