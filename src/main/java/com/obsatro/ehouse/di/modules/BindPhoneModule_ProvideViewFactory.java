/*
 * Supplies BindPhoneContract.View instances by delegating each get() to the module's
 * provideView(), with no caching in this class.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.BindPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindPhoneModule_ProvideViewFactory implements Factory<BindPhoneContract.View> {
  private final BindPhoneModule module;

  public BindPhoneModule_ProvideViewFactory(BindPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BindPhoneContract.View get() {
    // A null result is turned into a NullPointerException with the message shown rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.View> create(BindPhoneModule module) {
    return new BindPhoneModule_ProvideViewFactory(module);
  }
}
