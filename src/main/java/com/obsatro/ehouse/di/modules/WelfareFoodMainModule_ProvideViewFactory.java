/*
 * Lets a Dagger component inject WelfareFoodMainContract.View, obtaining it from the stored
 * WelfareFoodMainModule's provideView on each get.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.WelfareFoodMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelfareFoodMainModule_ProvideViewFactory
    implements Factory<WelfareFoodMainContract.View> {
  private final WelfareFoodMainModule module;

  public WelfareFoodMainModule_ProvideViewFactory(WelfareFoodMainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WelfareFoodMainContract.View get() {
    // Every get repeats the module call; null is rejected with NullPointerException so the
    // injected view is never null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelfareFoodMainContract.View> create(WelfareFoodMainModule module) {
    return new WelfareFoodMainModule_ProvideViewFactory(module);
  }
}
