/*
 * Exposes the subscribe rate contract view to Dagger injection by wrapping a SubscribeRateModule
 * and forwarding every get to its provideView.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.SubscribeRateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeRateModule_ProvideViewFactory
    implements Factory<SubscribeRateContract.View> {
  private final SubscribeRateModule module;

  public SubscribeRateModule_ProvideViewFactory(SubscribeRateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SubscribeRateContract.View get() {
    // The module is asked afresh on each request; a null view raises NullPointerException here,
    // since the binding is non-nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscribeRateContract.View> create(SubscribeRateModule module) {
    return new SubscribeRateModule_ProvideViewFactory(module);
  }
}
