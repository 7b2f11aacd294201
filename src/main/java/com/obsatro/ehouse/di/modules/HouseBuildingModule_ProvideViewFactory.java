/*
 * Wraps the module's provideView() as a Factory of HouseBuildingContract.View. Each get()
 * delegates to the module and checks the result for null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.HouseBuildingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseBuildingModule_ProvideViewFactory
    implements Factory<HouseBuildingContract.View> {
  private final HouseBuildingModule module;

  /**
   * The module reference is the factory's only field and cannot be replaced after construction.
   */
  public HouseBuildingModule_ProvideViewFactory(HouseBuildingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HouseBuildingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseBuildingContract.View> create(HouseBuildingModule module) {
    return new HouseBuildingModule_ProvideViewFactory(module);
  }
}
