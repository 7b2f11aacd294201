/*
 * Bridges a SubscribeModule into Dagger, returning the SubscribeContract view that the module's
 * provideView yields on every get.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.SubscribeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeModule_ProvideViewFactory implements Factory<SubscribeContract.View> {
  private final SubscribeModule module;

  public SubscribeModule_ProvideViewFactory(SubscribeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SubscribeContract.View get() {
    // No instance is kept here; if provideView returns null, this line throws NullPointerException
    // with the message given rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscribeContract.View> create(SubscribeModule module) {
    return new SubscribeModule_ProvideViewFactory(module);
  }
}
