/*
 * A Factory for ChooseAddrContract.View that forwards every get() to the module's provideView()
 * and guards the result against null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ChooseAddrContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAddrModule_ProvideViewFactory implements Factory<ChooseAddrContract.View> {
  private final ChooseAddrModule module;

  public ChooseAddrModule_ProvideViewFactory(ChooseAddrModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseAddrContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, but it returns the Factory interface type rather than
   * the concrete class.
   */
  public static Factory<ChooseAddrContract.View> create(ChooseAddrModule module) {
    return new ChooseAddrModule_ProvideViewFactory(module);
  }
}
