/*
 * Forwards each get() to the module's provideView() and returns that CircleContract.View,
 * rejecting null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.CircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleModule_ProvideViewFactory implements Factory<CircleContract.View> {
  private final CircleModule module;

  public CircleModule_ProvideViewFactory(CircleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CircleContract.View get() {
    // Nothing is cached, so repeated get() calls invoke provideView() repeatedly; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleContract.View> create(CircleModule module) {
    return new CircleModule_ProvideViewFactory(module);
  }
}
