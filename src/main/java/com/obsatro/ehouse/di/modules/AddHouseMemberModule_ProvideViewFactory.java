/*
 * Adapts AddHouseMemberModule to Dagger's Factory interface. Each get() asks the module for its
 * view and rejects a null result.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.AddHouseMemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddHouseMemberModule_ProvideViewFactory
    implements Factory<AddHouseMemberContract.View> {
  private final AddHouseMemberModule module;

  public AddHouseMemberModule_ProvideViewFactory(AddHouseMemberModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddHouseMemberContract.View get() {
    // Calls provideView on every get() with no caching. A null result throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that components call in place of the constructor.
   */
  public static Factory<AddHouseMemberContract.View> create(AddHouseMemberModule module) {
    return new AddHouseMemberModule_ProvideViewFactory(module);
  }
}
