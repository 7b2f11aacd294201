/*
 * Supplies ComplainDetailContract.View by calling the module's provideView() each time get() runs.
 * The constructor must receive the module first.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.ComplainDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplainDetailModule_ProvideViewFactory
    implements Factory<ComplainDetailContract.View> {
  private final ComplainDetailModule module;

  public ComplainDetailModule_ProvideViewFactory(ComplainDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ComplainDetailContract.View get() {
    // A null view is never returned: it fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplainDetailContract.View> create(ComplainDetailModule module) {
    return new ComplainDetailModule_ProvideViewFactory(module);
  }
}
