/*
 * Forwards every get() to the module's provideView() to supply MyHouseContract.View, throwing
 * NullPointerException when the module returns null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.MyHouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHouseModule_ProvideViewFactory implements Factory<MyHouseContract.View> {
  private final MyHouseModule module;

  public MyHouseModule_ProvideViewFactory(MyHouseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyHouseContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but typed as the Factory interface; each call returns a new
   * factory.
   */
  public static Factory<MyHouseContract.View> create(MyHouseModule module) {
    return new MyHouseModule_ProvideViewFactory(module);
  }
}
