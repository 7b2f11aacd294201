/*
 * Provides the welfare web contract view to Dagger injection by holding one WelfareWebModule and
 * delegating each get to its provideView.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.WelfareWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelfareWebModule_ProvideViewFactory implements Factory<WelfareWebContract.View> {
  private final WelfareWebModule module;

  public WelfareWebModule_ProvideViewFactory(WelfareWebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WelfareWebContract.View get() {
    // The view is fetched from the module on every call, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelfareWebContract.View> create(WelfareWebModule module) {
    return new WelfareWebModule_ProvideViewFactory(module);
  }
}
