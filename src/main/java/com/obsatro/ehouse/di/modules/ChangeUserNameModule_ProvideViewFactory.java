/*
 * Delegates each get() to the module's provideView() to supply ChangeUserNameContract.View,
 * returning the value only when it is non-null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ChangeUserNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeUserNameModule_ProvideViewFactory
    implements Factory<ChangeUserNameContract.View> {
  private final ChangeUserNameModule module;

  public ChangeUserNameModule_ProvideViewFactory(ChangeUserNameModule module) {
    // With assertions disabled, a null module is accepted here and fails only when get()
    // dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeUserNameContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeUserNameContract.View> create(ChangeUserNameModule module) {
    return new ChangeUserNameModule_ProvideViewFactory(module);
  }
}
