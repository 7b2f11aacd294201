/*
 * Exposes the module's provideView() result as a Factory of ChangeProjectContract.View. The module
 * type is the same one that supplies the project list.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ChangeProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeProjectModule_ProvideViewFactory
    implements Factory<ChangeProjectContract.View> {
  private final ChangeProjectModule module;

  public ChangeProjectModule_ProvideViewFactory(ChangeProjectModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeProjectContract.View get() {
    // A null view stops here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeProjectContract.View> create(ChangeProjectModule module) {
    return new ChangeProjectModule_ProvideViewFactory(module);
  }
}
