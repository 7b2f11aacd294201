/*
 * Provides ChangePasswordContract.View by calling the module's provideView() on every get(), and
 * fails fast with a NullPointerException when it yields null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideViewFactory
    implements Factory<ChangePasswordContract.View> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideViewFactory(ChangePasswordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePasswordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; it adds no checks beyond the constructor's asserts.
   */
  public static Factory<ChangePasswordContract.View> create(ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideViewFactory(module);
  }
}
