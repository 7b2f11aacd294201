/*
 * Provides SubscribeDetailContract.View for a Dagger component: the factory stores the
 * SubscribeDetailModule passed to create and asks it for the view on each get.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.SubscribeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeDetailModule_ProvideViewFactory
    implements Factory<SubscribeDetailContract.View> {
  private final SubscribeDetailModule module;

  public SubscribeDetailModule_ProvideViewFactory(SubscribeDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SubscribeDetailContract.View get() {
    // Each call reaches provideView again; a null return throws NullPointerException because the
    // binding does not allow null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscribeDetailContract.View> create(SubscribeDetailModule module) {
    return new SubscribeDetailModule_ProvideViewFactory(module);
  }
}
