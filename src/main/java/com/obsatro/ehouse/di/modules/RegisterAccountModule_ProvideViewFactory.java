/*
 * Supplies RegisterAccountContract.View to a Dagger graph: the factory keeps the
 * RegisterAccountModule passed to create and asks it for the view on each get.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.RegisterAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterAccountModule_ProvideViewFactory
    implements Factory<RegisterAccountContract.View> {
  private final RegisterAccountModule module;

  public RegisterAccountModule_ProvideViewFactory(RegisterAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterAccountContract.View get() {
    // provideView runs once per get, and checkNotNull turns a null result into a
    // NullPointerException so that injected fields never receive null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterAccountContract.View> create(RegisterAccountModule module) {
    return new RegisterAccountModule_ProvideViewFactory(module);
  }
}
